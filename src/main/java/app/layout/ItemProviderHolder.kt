package app.layout

import androidx.compose.foundation.lazy.layout.q_2

/**
 * Gives access to an item provider for a lazy layout.
 */
interface ItemProviderHolder {
    fun itemProvider(): q_2

    /**
     * Lets a caller be told when work has finished.
     */
    interface Callback {
        fun onComplete()
    }
}
