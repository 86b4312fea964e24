/*
 * On each animation frame, uses the animator's current Float value as both the activity's status
 * bar alpha and the coach mark view's alpha.
 */
package app.ui.callbacks

import android.animation.ValueAnimator
import jp.taltanor.android.baito.foreign.ui.MainActivity
import jp.taltanor.android.baito.foreign.ui.component.CoachMarkView

class CoachMarkAnimationListener(val activity: MainActivity, val container: CoachMarkView): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(anim: ValueAnimator) {
        activity.setStatusBarAlpha(anim.animatedValue as Float)
        container.setAlpha(anim.animatedValue as Float)
    }
}
