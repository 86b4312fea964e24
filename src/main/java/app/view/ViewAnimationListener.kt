/*
 * Applies each frame of a ValueAnimator according to kind. Kind 0 invalidates a parent view
 * reached through the target. Kind 1 feeds the animated float to drawables and notifies the
 * AppBarLayout's q entries. Any other kind fades a CoachMarkView and the MainActivity status bar
 * together. target and argument are cast differently for each kind, so their types must match the
 * kind passed in.
 */
package app.view

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.app.v_2
import app.drawable.AnimatedValueDrawable
import com.google.android.material.appbar.AppBarLayout
import jp.taltanor.android.baito.foreign.ui.MainActivity
import jp.taltanor.android.baito.foreign.ui.component.CoachMarkView

/**
 * kind に応じて、アニメーションの値を対象に反映する更新リスナー
 */
class ViewAnimationListener(val target:Any, val kind:Int, val argument:Any): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                (((target as v_2.c).`this$0`.d.parent as View).invalidate())
            }
            1 -> {
                val appBarLayout=(target as AppBarLayout)
                val drawable=(argument as AnimatedValueDrawable)
                val x = AppBarLayout.x
                // The animated value must be a Float. The same value goes to the argument drawable
                // and, when u is an AnimatedValueDrawable, to u as well.
                val value = animation.animatedValue as Float
                drawable.setAnimatedValue(value)
                (appBarLayout.u as? AnimatedValueDrawable)?.setAnimatedValue(value)
                // Every entry in q gets a() called after the new value has been set.
                for (listener in appBarLayout.q) {
                    listener.a()
                }
            }
            else -> {
                val temp=(target as CoachMarkView)
                val temp2=(argument as MainActivity)
                MainActivity.Companion
                // The same float sets both the coach mark's alpha and the status bar alpha, so
                // they fade in step.
                temp.setAlpha(animation.animatedValue as Float)
                temp2.setStatusBarAlpha(animation.animatedValue as Float)
                return
            }
        }
    }
}
