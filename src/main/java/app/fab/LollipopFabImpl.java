/*
 * Extends d to drive a floating action button's elevation through a StateListAnimator. j rebuilds
 * that animator only while q still carries the one this object last installed. It registers one
 * animator under each of d.C, d.D, d.E, d.F, d.G and d.H, each setting elevation at once and
 * animating translationZ over 100 ms. f computes padding insets, and isElevationDisabled tests the
 * same two conditions that f checks first.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d;

import java.util.ArrayList;

public final class LollipopFabImpl extends d {
    /**
     * Last animator this object installed on q, compared by identity in j.
     */
    public StateListAnimator stateListAnimator;

    public LollipopFabImpl(FloatingActionButton floatingActionButton, FloatingActionButton.b_2 shadowDelegate) {
        super(floatingActionButton, shadowDelegate);
    }

    @Override // com.google.android.material.floatingactionbutton.d
    public final float e() {
        // Returns q's current elevation as the view reports it.
        return this.q.getElevation();
    }

    @Override // com.google.android.material.floatingactionbutton.d
    public final void g() {
    }

    @Override // com.google.android.material.floatingactionbutton.d
    public final void f(Rect rect) {
        // When the j flag reached through r is set, d's own f fills rect instead.
        if (((FloatingActionButton.b_2) this.r).this$0.j) {
            super.f(rect);
        } else if (this.b && this.q.getSizeDimension() < 0) {
            // pad the button up to the minimum touch target size
            int sizeDimension = (0 - this.q.getSizeDimension()) / 2;
            // Example: a size dimension of -8 gives (0 - -8) / 2 = 4 on every side. Integer
            // division drops the half, so -7 gives 3.
            rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
        } else {
            // In every other case there is no extra inset on any side.
            rect.set(0, 0, 0, 0);
        }
    }

    @Override // com.google.android.material.floatingactionbutton.d
    public final void h() {
        n();
        throw null;
    }

    @Override // com.google.android.material.floatingactionbutton.d
    public final void j(float f, float f2, float f3) {
        // Rebuilds only when q's animator is the one stored here. On the first call both are null
        // unless something else set an animator on q, so a first build happens.
        if (this.q.getStateListAnimator() == this.stateListAnimator) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // The d.C state animates translationZ toward f3, while d.D, d.E and d.F animate toward
            // f2; all of them jump elevation to f.
            stateListAnimator.addState(d.C, createElevationAnimator(f, f3));
            stateListAnimator.addState(d.D, createElevationAnimator(f, f2));
            stateListAnimator.addState(d.E, createElevationAnimator(f, f2));
            stateListAnimator.addState(d.F, createElevationAnimator(f, f2));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            // For d.G, elevation jumps to f and then translationZ returns to 0 over 100 ms, played
            // one after the other rather than together.
            arrayList.add(ObjectAnimator.ofFloat(this.q, "elevation", f).setDuration(0L));
            arrayList.add(ObjectAnimator.ofFloat(this.q, View.TRANSLATION_Z, 0.0f).setDuration(100L));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(d.x);
            stateListAnimator.addState(d.G, animatorSet);
            // d.H sets both elevation and translationZ to zero.
            stateListAnimator.addState(d.H, createElevationAnimator(0.0f, 0.0f));
            this.stateListAnimator = stateListAnimator;
            this.q.setStateListAnimator(stateListAnimator);
        }
        if (!isElevationDisabled()) {
            return;
        }
        n();
        throw null;
    }

    /**
     * Sets elevation to f with zero duration and, at the same moment, animates translationZ to f2
     * over 100 ms, with d.x as the interpolator.
     */
    public final AnimatorSet createElevationAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(this.q, "elevation", f).setDuration(0L)).with(ObjectAnimator.ofFloat(this.q, View.TRANSLATION_Z, f2).setDuration(100L));
        animatorSet.setInterpolator(d.x);
        return animatorSet;
    }

    @Override // com.google.android.material.floatingactionbutton.d
    public final void i(int[] iArr) {
    }

    @Override // com.google.android.material.floatingactionbutton.d
    public final void l() {
    }

    /**
     * Same two conditions that move f away from zero insets: the j flag reached through r, or b
     * together with a negative size dimension.
     */
    public final boolean isElevationDisabled() {
        return ((FloatingActionButton.b_2) this.r).this$0.j || (this.b && this.q.getSizeDimension() < 0);
    }

    @Override // com.google.android.material.floatingactionbutton.d
    public final void m() {
    }
}
