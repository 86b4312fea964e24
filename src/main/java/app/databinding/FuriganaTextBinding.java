/*
 * Binds one String variable, id 31, to a FuriganaView inside a ConstraintLayout. setText, or
 * setVariable with id 31, stores the text, sets dirty bit 1, notifies observers and requests a
 * rebind. executeBindings then takes and clears the flags and pushes the text to the view when bit
 * 1 or bit 2 (full rebind) is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

public final class FuriganaTextBinding extends FuriganaItemBinding3 {
    public long dirtyFlags = -1;

    public FuriganaTextBinding(View view, androidx.databinding.DataBindingComponent component) {
        // Two slots are mapped, [0] the root ConstraintLayout and [1] the FuriganaView, with no
        // include or id table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private FuriganaTextBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[0], (FuriganaView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FuriganaView) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Copies and clears the flags under the lock, so a change made while binding sets fresh
        // bits for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.text;
        // Mask 3 covers both bits. After the constructor's invalidateAll the flags are 2, and 2 &
        // 3 = 2, so the text is applied even if it is still null.
        if ((j & 3) != 0) {
            this.furiganaView.setText(str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of property 31, the same id that setVariable accepts.
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (31 == i) {
            setText((String) obj);
            return true;
        }
        return false;
    }
}
