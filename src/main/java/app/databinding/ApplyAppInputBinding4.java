/*
 * Binds a time-range input row layout that has no variables. The constructor maps seven slots by
 * id and hands five text views to BaseTextFieldsBinding. The flag methods only track whether the
 * single invalidate bit is pending, and executeBindings clears that bit without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

public final class ApplyAppInputBinding4 extends BaseTextFieldsBinding {
    /**
     * Ids map to slots 1 to 6. The root takes slot 0 because no include table is passed.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.apply_app_input_title, 1);
        sparseIntArray.put(R.id.apply_app_input_required, 2);
        sparseIntArray.put(R.id.apply_app_input_time_from, 3);
        sparseIntArray.put(R.id.apply_app_input_time_dash, 4);
        sparseIntArray.put(R.id.apply_app_input_time_to, 5);
        sparseIntArray.put(R.id.apply_app_input_error, 6);
    }

    public ApplyAppInputBinding4(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ApplyAppInputBinding4(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Seven slots: root 0 and the six id-only views 1 to 6.
        // The base class takes error, required, from time (3), to time (5) and title (1), in that
        // order. The dash view (4) is not kept.
        super(bindingComponent, view, (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1]);
        TextView dashView = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // No view depends on a variable, so clearing the flag is the whole pass. Afterward
        // hasPendingBindings returns false.
        synchronized (this) {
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
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled, and the value is not stored.
        return true;
    }
}
