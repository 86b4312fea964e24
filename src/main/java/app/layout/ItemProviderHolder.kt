/*
 * Declares a source of a lazy layout item provider, with a nested callback that has a single
 * completion hook.
 */
package app.layout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

@OptIn(ExperimentalFoundationApi::class)
interface ItemProviderHolder {
    fun itemProvider(): LazyLayoutItemProvider

    interface Callback {
        fun onComplete()
    }
}
