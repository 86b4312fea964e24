/*
 * Observes Event-wrapped LiveData, calling block only when the value and its
 * getContentIfNotHandled result are both non-null.
 */
package jp.taltanor.android.baito.foreign.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import jp.taltanor.android.baito.foreign.common.Event

inline fun <T : Any> LiveData<Event<T>>.observeEvent(
    owner: LifecycleOwner,
    crossinline block: (T) -> Unit
) {
    observe(owner) {
        it?.getContentIfNotHandled()?.let(block)
    }
}
