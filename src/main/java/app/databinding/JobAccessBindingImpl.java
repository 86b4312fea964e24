/*
 * Binds a job access section with no variables. The address text and the route tag layout are
 * found by view id and passed to AbstractTagBinding, with the root LinearLayout as the container.
 * Flags only mark a pending rebind, and executeBindings() clears them without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ui.component.TagLayout;

public final class JobAccessBindingImpl extends AbstractTagBinding {

    /**
     * Values are slots in the three-slot bindings array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.job_access_location_address, 1);
        sViewsWithIds.put(R.id.job_access_route_kodawari, 2);
    }
    public long flags;

    public JobAccessBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // the layout's views are mapped once and passed on
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private JobAccessBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Root slot 0 becomes the container, slot 1 the address and slot 2 the route tags.
        super(bindingComponent, view, (LinearLayout) bindings[0],
            (TextView) bindings[1],
            (TagLayout) bindings[2]);
        flags = -1L;
        container.setTag(null);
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
            // hasPendingBindings() returns true from here until executeBindings() resets the value
            // to 0.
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
        // Reports every id as set, though none is stored.
        return variableSet;
    }
}
