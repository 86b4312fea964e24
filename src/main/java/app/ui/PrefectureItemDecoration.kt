/*
 * Item decoration that splits a horizontal gap between items at even and odd positions, and gives
 * the last item only a top margin.
 */
package app.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.taltanor.android.baito.Foreign.R

class PrefectureItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    val itemMargin: Int =
        context.resources.getDimensionPixelSize(R.dimen.tutorial_prefecture_item_margin)
    val allSelectTopMargin: Int =
        context.resources.getDimensionPixelSize(R.dimen.tutorial_prefecture_all_select_top_margin)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Throws if the RecyclerView has no adapter.
        val adapter = parent.adapter!!
        // The last item takes this branch whatever its parity, so it gets no side offsets.
        if (adapter.itemCount - 1 == position) {
            outRect.set(0, allSelectTopMargin, 0, 0)
        } else {
            // Each side gets half the margin. For example, itemMargin 16 gives an even item 8 on
            // its right and the next odd item 8 on its left, 16 between them; an odd margin loses
            // a pixel to integer division. A position of -1 gives -1 % 2 == -1, which matches
            // neither branch.
            when (position % 2) {
                0 -> {
                    outRect.left = 0
                    outRect.right = itemMargin / 2
                }
                1 -> {
                    outRect.left = itemMargin / 2
                    outRect.right = 0
                }
            }
        }
    }
}
