/*
 * Binds a search screen: a ConstraintLayout root, a LinearLayout action area that includes the
 * toolbar, and a RecyclerView found by ID. This binding computes nothing itself. Its flags record
 * a toolbar field change (0x1) or a full rebind (0x2), and it forwards invalidation, pending
 * checks, executeBindings and the lifecycle owner to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jp.taltanor.android.baito.Foreign.R;

public final class SearchByLocationBinding extends SearchConditionBinding {

    /**
     * Slot 1 (the action area) includes the toolbar layout in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps the RecyclerView's ID to slot 3.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * 0x1 is a toolbar field change and 0x2 a full rebind. Any nonzero value counts as pending.
     */
    public long dirtyFlags;

    public SearchByLocationBinding(View argView, DataBindingComponent argBindingComponent) {
        this(argBindingComponent, argView, mapBindings(argBindingComponent, argView, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private SearchByLocationBinding(DataBindingComponent argBindingComponent, View argView, Object[] bindings) {
        // Passes slot 2 as the toolbar, slot 3 as the RecyclerView and slot 1 as the LinearLayout,
        // in the base constructor's order.
        super(argBindingComponent, argView, (ToolbarBindingBase) bindings[2], (RecyclerView) bindings[3], (LinearLayout) bindings[1]);
        this.dirtyFlags = -1L;
        // Registers the toolbar as a child so its rebind requests go through this binding.
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        actionArea.setTag(null);
        argView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit and also invalidates the toolbar, whose own state this
            // bit does not cover.
            dirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Still pending when the toolbar has unbound work, even with this binding's flags clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Clears this binding's flags, then binds the toolbar in the same pass.
        executeBindingsOn(toolbar);
    }

    /**
     * Local field 0 is the toolbar. Flag value 0 sets bit 0x1, and any other ID or flag value
     * returns false.
     */
    @Override public final boolean onFieldChange(int argLocalFieldId, Object argObject, int argFieldId) {
        switch (argLocalFieldId) {
            case 0: {
                return setField_toolbar((ToolbarBindingBase) argObject, argFieldId);
            }
        }
        return false;
    }

    private boolean setField_toolbar(ToolbarBindingBase argToolbar, int argFieldId) {
        switch (argFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override public final void setLifecycleOwner(LifecycleOwner argLifecycleOwner) {
        super.setLifecycleOwner(argLifecycleOwner);
        // The toolbar gets the same owner, so it observes on this screen's lifecycle.
        toolbar.setLifecycleOwner(argLifecycleOwner);
    }

    @Override public final boolean setVariable(int argVariableId, Object argValue) {
        // Returns true for any variable ID without storing it.
        return true;
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1, new String[] { "common_toolbar" }, new int[] { 2 }, new int[] { R.layout.common_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.search_by_location_recycler_view, 3);
    }
}
