/*
 * Binds a radio-input layout by finding its title, required marker, radio group and error text by
 * id and passing them to the RadioFilterBinding constructor. No variable or observable is bound,
 * so executeBindings only clears the dirty flag and setVariable accepts every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

public final class ApplyAppInputRadioBinding extends RadioFilterBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.apply_app_input_title, 1);
        sViewsWithIds.put(R.id.apply_app_input_required, 2);
        sViewsWithIds.put(R.id.apply_app_input_radio, 3);
        sViewsWithIds.put(R.id.apply_app_input_error, 4);
    }

    public ApplyAppInputRadioBinding(View view, androidx.databinding.DataBindingComponent component) {
        // mapBindings fills a five-slot array: slot 0 is the root, and slots 1 to 4 hold the views
        // whose ids are listed in sViewsWithIds.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private ApplyAppInputRadioBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[4], (RadioGroup) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library return this
        // instance when later asked for the root view's binding.
        view.setTag(R.id.dataBinding, this);
        // Sets the one dirty bit so that the first pass runs, although executeBindings() binds nothing.
        invalidateAll();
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
            // Only the flag set by invalidateAll can make this true, and it stays true until
            // executeBindings runs.
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
