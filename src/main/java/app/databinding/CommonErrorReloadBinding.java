package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

/**
 * Binding for the common error layout with a reload button
 * @see ButtonBindingBase
 */
public final class CommonErrorReloadBinding extends ButtonBindingBase {
    /**
     * Starts as all bits set so the binding counts as dirty until executeBindings() clears it; invalidateAll() then narrows
     * it to a single bit.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The value 1 is the slot mapBindings fills with the button; the constructor casts
        // bindings[1] to Button.
        viewIds.put(R.id.common_error_reload_button, 1);
    }

    /**
     * Common error reload binding constructor
     * @param view Inflated layout
     * @param bindingComponent Binding component
     */
    public CommonErrorReloadBinding(View view, DataBindingComponent bindingComponent) {
        // Two slots: index 0 holds the tagged root layout and index 1 the button mapped by
        // viewIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private CommonErrorReloadBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts must match the layout: slot 1 has to be a Button and slot 0 a LinearLayout, or
        // a ClassCastException is thrown.
        super(bindingComponent, view, ((Button) bindings[1]));
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets later lookups on the same view reuse it instead
        // of binding again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Marks every pending change as applied; there are no variables, so nothing else is
            // written to the views.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Requesting a rebind sets one dirty bit and then schedules the pass through requestRebind().
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object v) {
        // The layout declares no variables, yet every id is reported as accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
