/*
 * Item decoration that adds a fixed bottom gap under every item except the last one in the
 * adapter.
 */
package app.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.taltanor.android.baito.Foreign.R

class BottomSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
    val bottomSpacing: Int =
        context.resources.getDimensionPixelSize(R.dimen.spacing_xs)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter ?: return
        // Example: with 5 items, position 4 gives 4 + 1 == 5 and gets a zero rect, while positions
        // 0 to 3 get bottomSpacing. With no adapter the method returns, keeping the zero rect from
        // super.
        if (adapter.itemCount == position + 1) {
            outRect.set(0, 0, 0, 0)
        } else {
            outRect.bottom = bottomSpacing
        }
    }
}
