/*
 * Runs a callback when an animation ends, then fades the view to full opacity over the fragment's
 * animationDurationLazy duration.
 */
package jp.taltanor.android.baito.foreign.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.FrameLayout

class FadeInEndListener(
    private val callback: () -> Unit,
    view: FrameLayout,
    private val fragment: HistoryApplyReportDialogFragment
) : AnimatorListenerAdapter() {
    private val view: View = view

    /**
     * Clearing the listener stops this handler from firing again when the fade-in itself ends.
     */
    override fun onAnimationEnd(animation: Animator) {
        // 実行すべきコールバックを実行
        callback()
        // ビューをフェードインで表示
        view.animate()
            .alpha(1.0f)
            .setDuration(fragment.animationDurationLazy.value)
            .setListener(null)
    }
}
