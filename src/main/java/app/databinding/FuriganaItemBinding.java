/*
 * Binds a layout whose root is itself the FuriganaView: mapBindings with one slot returns the root
 * at index 0, and that becomes the base class's view. There are no variables, so the dirty-flag
 * methods only record whether the initial invalidate has run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

public final class FuriganaItemBinding extends FuriganaBaseBinding {
    public long dirtyFlags = -1L;

    public FuriganaItemBinding(View view, DataBindingComponent bindingComponent) {
        // With no include or id tables, only the tagged root is collected.
        super(bindingComponent, view, (FuriganaView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.furiganaView.setTag(null);
        // Attaching the binding to the root view lets DataBindingUtil.getBinding return it later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag ends the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, set only here.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields, so this always returns false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is reported as handled, and nothing is stored.
        return true;
    }
}
