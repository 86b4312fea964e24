/*
 * Wires a checkbox row layout to its binding. The constructor maps the root, a CheckBox, an
 * agreement TextView and an accept Button into a four-slot array and passes the last three to the
 * superclass. There are no variables or observed fields, so each binding pass only clears the
 * single rebind-all flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

public final class ApplyAppInputBinding5 extends CheckBoxRowBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids start at
     * slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apply_app_input_saving_check_item, 1);
        sViewsWithIds.put(R.id.apply_app_input_agreement, 2);
        sViewsWithIds.put(R.id.apply_app_input_accept_button, 3);
    }

    public ApplyAppInputBinding5(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns a four-element array holding the root and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ApplyAppInputBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (CheckBox) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the rebind-all bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags under the lock is the whole pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): rebind all
    flag mapping end*/
    public long mDirtyFlags = -1L;
}
