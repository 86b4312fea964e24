/*
 * Binds a layout whose root is itself the ImageView. No expressions are bound, so the flag methods
 * only set and clear one full-rebind bit, and setVariable accepts any ID without storing it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import jp.taltanor.android.baito.Foreign.R;

public final class ImageBinding extends ImageBaseBinding {

    public long mDirtyFlags;

    public ImageBinding(View argView, DataBindingComponent argBindingComponent) {
        // A single slot is mapped, and slot 0 is the root, so the root is cast directly to
        // ImageView.
        super(argBindingComponent, argView, (ImageView) mapBindings(argBindingComponent, argView, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        image.setTag(null);
        argView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            // The one full-rebind bit. executeBindings only clears it, since no view values are
            // computed here.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override public final boolean onFieldChange(int argLocalFieldId, Object argObject, int argFlags) {
        return false;
    }

    @Override public final boolean setVariable(int argVariableId, Object argVariable) {
        return true;
    }
}
