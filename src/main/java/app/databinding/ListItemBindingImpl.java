/*
 * Binds a list row with no variables. The date and text views are found by id and passed, with the
 * root ConstraintLayout, to AbstractTwoTextBinding. Flags only show that a rebind is pending, and
 * executeBindings() resets them without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.taltanor.android.baito.Foreign.R;

public final class ListItemBindingImpl extends AbstractTwoTextBinding {

    /**
     * Slot 0 is the root, so three slots are mapped.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_item_date, 1);
        sViewsWithIds.put(R.id.list_item_text, 2);
    }
    public long flags;

    public ListItemBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // the layout's views are mapped once and passed on
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ListItemBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Root slot 0, date slot 1 and text slot 2 are passed in the base constructor's order.
        super(bindingComponent, view, (ConstraintLayout) bindings[0],
            (TextView) bindings[1],
            (TextView) bindings[2]);
        flags = -1L;
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
            // Set to 1 so that hasPendingBindings() is true until the next executeBindings().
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
        // True for every id, even though no variable is kept.
        return variableSet;
    }
}
