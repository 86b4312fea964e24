/*
 * Walks a ViewGroup's children by index and checks childCount on every hasNext call.
 */
package app.view

import android.view.View
import android.view.ViewGroup

class ChildViewIterator(val group: ViewGroup) : MutableIterator<View> {
    var index = 0

    override fun hasNext(): Boolean {
        return index < group.childCount
    }

    override fun next(): View {
        return group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // Stepping the index back removes the child just returned and keeps the next child from
        // being skipped.
        group.removeViewAt(--index)
    }
}
