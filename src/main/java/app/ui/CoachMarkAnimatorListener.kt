/*
 * Animator listener that acts only when an animation ends. At that point it hands its stored
 * cutout rectangles and circle to the coach mark view and clears the view's hasExtraCutouts flag.
 */
package app.ui

import android.animation.Animator
import android.graphics.RectF
import jp.taltanor.android.baito.foreign.ui.component.CoachMarkView

class CoachMarkAnimatorListener(
    val coachMarkView: CoachMarkView,
    val cutoutRects: List<RectF>?,
    val cutoutCircle: CoachMarkView.CoachMarkCycleData?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        coachMarkView.extraCutoutRects = cutoutRects
        coachMarkView.extraCutoutCircle = cutoutCircle
        coachMarkView.hasExtraCutouts = false
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}

}
