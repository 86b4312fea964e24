/*
 * Collapses the bottom sheet whenever the scroll view moves down, keeping the last scrollY in a
 * shared Ref.IntRef that the caller initialises.
 */
package app.apply

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

internal class ApplyTelScrollListener(
    private val scrollView: NestedScrollView,
    private val prevScrollY: Ref.IntRef,
    private val bottomSheet: BottomSheetBehavior<*>
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val scroll = scrollView.scrollY
        if (scroll > prevScrollY.element) {
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            // scroll down
        }
        // This is updated on every callback, including upward scrolls, which leave the sheet state
        // unchanged.
        prevScrollY.element = scroll
    }
}
