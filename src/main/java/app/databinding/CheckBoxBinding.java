/*
 * Binds a layout whose root view is itself the CheckBox. It binds no values and only tracks
 * whether a rebind is pending: invalidateAll sets bit 1 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

public final class CheckBoxBinding extends CheckBoxBindingBase {
    public long mDirtyFlags;

    public CheckBoxBinding(View view, DataBindingComponent bindingComponent) {
        // With size 1 and no includes or id table, mapBindings yields just the root at index 0,
        // cast to CheckBox.
        super(bindingComponent, view, (CheckBox) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.checkBox.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so a change is never reported.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Returns true for any id without storing anything.
        return true;
    }
}
