/*
 * These are view helpers. They save and restore a RecyclerView's scroll as the first visible
 * position plus a pixel offset, hide the soft keyboard, and set pixel margins, with a variant that
 * reads the margin from a dimen resource. Saving and restoring the scroll only work when the
 * layout manager is a LinearLayoutManager. The object at the end exposes some of these as static
 * functions.
 */
package app.ext

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.transition.TransitionManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.jobdetail.ListScroll

fun RecyclerView.getScrollPosition(): ListScroll {
    val lm = layoutManager as? LinearLayoutManager
    // Without a LinearLayoutManager the position falls back to 0.
    val pos = lm?.findFirstVisibleItemPosition() ?: 0
    // The offset is the first attached child's top minus the top padding. For example, a child top
    // of 10 with a paddingTop of 16 gives -6. With no children the offset is 0.
    val top = getChildAt(0)?.top?.minus(paddingTop) ?: 0
    return ListScroll(pos, top)
}

fun RecyclerView.restoreScrollPosition(scroll: ListScroll?) {
    // A null scroll leaves the list where it is.
    val pos = scroll ?: return

    val lm = layoutManager as? LinearLayoutManager

    lm?.scrollToPositionWithOffset(pos.position, pos.offset)
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    // Focus is cleared even when no InputMethodManager could be obtained.
    clearFocus()
}

// ===== View margin extensions =====
// ViewGroup.MarginLayoutParams が適用されている View に対して margin(px) をセットする

fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // Views whose layout params carry no margins are left alone. Only the sides passed as non-null
    // change.
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    left?.let { lp.leftMargin = it }
    top?.let { lp.topMargin = it }
    right?.let { lp.rightMargin = it }
    bottom?.let { lp.bottomMargin = it }
    // Assigning layoutParams again makes the view request a layout, so the new margins take
    // effect.
    layoutParams = lp
}

/**
 * dimenリソースで指定する right margin 版
 */
fun TextView.setRightMarginRes(rightRes: Int?) {
    // A null resource id passes null, which leaves the right margin unchanged rather than setting
    // it to zero.
    val rightPx = rightRes?.let { context.resources.getDimensionPixelSize(it) } ?: null
    setMargins(right = rightPx)
}

/**
 * The same helpers for callers that name them through the file, Java callers among them.
 */
object ViewTransitions {
    @JvmStatic fun hideKeyboard(view: View) = view.hideKeyboard()
    @JvmStatic fun restoreScrollPosition(list: RecyclerView, scroll: ListScroll?) = list.restoreScrollPosition(scroll)
    @JvmStatic fun setRightMargin(view: TextView, rightRes: Int?) = view.setRightMarginRes(rightRes)

    /** Animates the layout change the next edit of [view] causes. */
    @JvmStatic fun beginTransition(view: ViewGroup) = TransitionManager.beginDelayedTransition(view)
}
