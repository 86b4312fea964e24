package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.taltanor.android.baito.Foreign.R;

/**
 * Binding for an input row with no expressions. It maps a title, a required marker, a check
 * applyAppInputCheck and an error text.
 */
public final class ApplyAppInputBinding2 extends AbstractFourTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The array positions 1 to 4 are used in the constructor, in the order the base class
        // expects.
        sViewsWithIds.put(R.id.apply_app_input_title, 1);
        sViewsWithIds.put(R.id.apply_app_input_required, 2);
        sViewsWithIds.put(R.id.apply_app_input_check, 3);
        sViewsWithIds.put(R.id.apply_app_input_error, 4);
    }
    public long flags;

    public ApplyAppInputBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // the layout's views are mapped once and passed on
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ApplyAppInputBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor takes the check applyAppInputCheck, the error text, the required marker and
        // the title, in that order.
        super(bindingComponent, view, (LinearLayout) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[2],
            (TextView) bindings[1]);
        flags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions, so a pass only clears the flags.
        synchronized (this) {
            flags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (flags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            flags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
