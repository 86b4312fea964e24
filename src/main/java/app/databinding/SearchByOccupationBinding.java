/*
 * Binds a list screen whose app bar holds an included toolbar, together with a RecyclerView and
 * clear and enter buttons in an action area. There are no variables. Invalidation, pending checks,
 * execution and the lifecycle owner are forwarded to the toolbar binding, whose changes arrive as
 * local field 0 and set dirty bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.taltanor.android.baito.Foreign.R;

public final class SearchByOccupationBinding extends ListWithButtonsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: common_toolbar is included inside the view at slot 1, and its binding goes
        // to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            1,
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_toolbar});
        // These ids fill slots 3 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_by_occupation_recycler_view, 3);
        sViewsWithIds.put(R.id.action_area_divider, 4);
        sViewsWithIds.put(R.id.search_by_occupation_action_area, 5);
        sViewsWithIds.put(R.id.search_by_occupation_clear_button, 6);
        sViewsWithIds.put(R.id.search_by_occupation_enter_button, 7);
    }

    public SearchByOccupationBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchByOccupationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order: toolbar, clear button (slot 6), enter button
        // (slot 7), list (slot 3), app bar (slot 1).
        super(bindingComponent, root
            , (ToolbarBindingBase) bindings[2]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (RecyclerView) bindings[3]
            , (AppBarLayout) bindings[1]
            );
        // mapped views that are not bound here
        View actionAreaDivider = (View) bindings[4];
        LinearLayout actionArea = (LinearLayout) bindings[5];
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Makes this binding the container of the toolbar binding.
            setContainedBinding(toolbarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.appBar.setTag(null);
        // Stores this binding on the root view for DataBindingUtil lookups.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Only the toolbar has work to run.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Makes the toolbar rebind fully as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work keeps this binding pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any id returns true, and nothing is stored.
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((ToolbarBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ToolbarBindingBase toolbarBinding, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 stays set until executeBindings clears all flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): included toolbar
        flag 1 (0x2L): rebind all
    flag mapping end*/
    public long mDirtyFlags = -1L;
}
