/*
 * Binds an area search screen with a toolbar included inside an app bar, an area list, and clear
 * and enter buttons, handing them to BaseApplyButtonsBinding. The toolbar is a contained binding,
 * and invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner all forward to it,
 * so the parent and the toolbar refresh together. onFieldChange sets bit 1 when the toolbar
 * reports a whole-object change, and invalidateAll sets bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.taltanor.android.baito.Foreign.R;

public final class SearchByAreaBinding extends BaseApplyButtonsBinding {
    /**
     * Slot 1 (the app bar) includes common_toolbar, whose binding goes in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The list, divider, action area and the two buttons take slots 3 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // The size 8 must match the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"common_toolbar"}, new int[]{2}, new int[]{R.layout.common_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.search_by_area_recycler_view, 3);
        sparseIntArray.put(R.id.action_area_divider, 4);
        sparseIntArray.put(R.id.search_by_area_action_area, 5);
        sparseIntArray.put(R.id.search_by_area_clear_button, 6);
        sparseIntArray.put(R.id.search_by_area_enter_button, 7);
    }

    public SearchByAreaBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private SearchByAreaBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Order for the base class: toolbar include (2), clear button (6), enter button (7), list
        // (3), app bar (1).
        super(bindingComponent, view, (ToolbarBindingBase) bindings[2], (Button) bindings[6], (Button) bindings[7], (RecyclerView) bindings[3], (AppBarLayout) bindings[1]);
        View actionAreaDivider = (View) bindings[4];
        LinearLayout actionArea = (LinearLayout) bindings[5];
        // Registering the toolbar as contained ties its binding to this one. The null check skips
        // it when slot 2 is empty.
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.enterButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // This binding has no views of its own to update, so it resets its flags and binds the
            // toolbar.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts as pending here.
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops bit 1, since a full pass covers a toolbar change.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the toolbar, is tracked, and only its field id 0 sets bit 1.
        if (i != 0) {
            return false;
        }
        ToolbarBindingBase toolbarBindingBase = (ToolbarBindingBase) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner so that its lifecycle-aware bindings follow the screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is reported as handled, and the value is ignored.
        return true;
    }
}
