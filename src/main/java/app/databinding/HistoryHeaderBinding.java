/*
 * Binds the history list header layout. The root FrameLayout and one TextView are mapped, and the
 * text view is handed to SingleTextBinding. The binding then tags itself on the view and marks
 * itself dirty. With no variables, a binding pass just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

/**
 * History list header binding
 * @see SingleTextBinding
 */
public final class HistoryHeaderBinding extends SingleTextBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The header text view gets slot 1. Slot 0 is the root frame, which gives the two slots
        // requested in mapBindings.
        viewIds.put(R.id.history_list_header, 1);
    }

    /**
     * Constructor through base class: {@link SingleTextBinding}
     * @param view Inflated view
     * @param bindingComponent Binding component
     */
    public HistoryHeaderBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private HistoryHeaderBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, ((TextView) bindings[1]));
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object v) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Reports no change for any field, so no field change leads to a rebind here.
        return false;
    }
}
