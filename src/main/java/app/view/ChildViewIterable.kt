/*
 * Lets a ViewGroup's children be walked as a Sequence, with a fresh iterator on every pass.
 */
package app.view

import android.view.View
import android.view.ViewGroup

class ChildViewIterable(val group: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> = ChildViewIterator(group)
}
