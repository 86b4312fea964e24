/*
 * Pre-draw listener that copies q's rotation into j on the given d and calls m() only when the
 * value has changed.
 */
package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d;

public final class RotationWatcher implements ViewTreeObserver.OnPreDrawListener {
    public final d fab;

    public RotationWatcher(d fab) {
        this.fab = fab;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        d impl = this.fab;
        float rotation = impl.q.getRotation();
        if (impl.j != rotation) {
            impl.j = rotation;
            impl.m();
        }
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
