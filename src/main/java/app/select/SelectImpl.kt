/*
 * Keeps a select's registration state in one volatile field, which changes only by compare-and-set
 * through the shared stateUpdater. The state starts as SelectKt.a. tryRegister turns it into a
 * list of registered ops and then appends to that list. onCancellation moves every state except
 * SelectKt.b to SelectKt.c. Both trySelect and the handler's invoke lead into these two paths.
 */
package app.select

import app.coroutines.CancellationHandler
import app.coroutines.CancellationWaiter
import app.coroutines.ResumableContinuation
import app.queue.QueueSegment
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.selects.SelectKt

class SelectImpl<in R> : CancellationHandler(), SelectRegistrar<R>, CancellationWaiter {
    /**
     * 状態は stateUpdater を介して compare-and-set で更新する
     */
    @Volatile
    private var state: Any? = SelectKt.a

    override fun trySelect(idempotent: Any?, otherOp: Any?): Boolean {
        // Returns true only when the object was newly registered (code 1). A cancelled select (2)
        // or one already selected (3) gives false.
        return tryRegister(idempotent) == 1
    }

    override fun invoke(failure: Any?) {
        onCancellation(failure as Throwable?)
    }

    override fun onCancellation(cause: Throwable?) {
        // 完了済みでなければ取り消し状態に遷移させる
        while (true) {
            val current = stateUpdater.get(this)
            // SelectKt.b is final and is kept. Any other state, including a list of registrations,
            // is replaced.
            if (current === SelectKt.b) return
            // If another thread changed the state between the read and this CAS, the loop reads it
            // again and retries.
            if (stateUpdater.compareAndSet(this, current, SelectKt.c)) return
        }
    }

    override fun registerOnCancellation(segment: QueueSegment<*>, index: Int) {
    }

    // 状態の更新に成功するか、登録できない状態になるまでループする
    fun tryRegister(op: Any?): Int {
        while (true) {
            val state = this.state
            when {
                // A ResumableContinuation state makes the loop spin and re-read until the state
                // changes.
                state is ResumableContinuation<*> -> continue
                // already selected
                state == SelectKt.b || state is SelectImpl<*>.Handle -> return 3
                // cancelled
                state == SelectKt.c -> return 2
                state == SelectKt.a -> {
                    // Each registration installs a new list instead of changing the old one. A
                    // failed CAS therefore leaves the shared value intact and the loop retries.
                    // For example, [x] plus y becomes [x, y].
                    val newState = listOf(op)
                    if (stateUpdater.compareAndSet(this, state, newState))
                        return 1 // registered
                }
                else ->
                    when (state) {
                        is List<*> -> {
                            val newState = state + op
                            if (stateUpdater.compareAndSet(this, state, newState))
                                return 1 // registered
                        }
                        else ->
                            throw IllegalStateException("Unexpected state: $state")
                    }
            }
        }
    }

    inner class Handle

    companion object {
        /**
         * The updater is bound by name to the private field "state", so renaming that field breaks
         * the updater when the class loads.
         */
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(SelectImpl::class.java, Any::class.java, "state")
    }
}
