/*
 * Binds a screen with an app bar holding an included toolbar layout, a ViewPager and a TabLayout;
 * it has no variables of its own. Invalidation, pending checks, execution and the lifecycle owner
 * are all forwarded to the included toolbar binding. A change reported for local field 0 sets
 * dirty bit 0x1 here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.taltanor.android.baito.Foreign.R;

public final class HistoryBinding extends TabViewPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: setIncludes places the common_toolbar layout inside the view at
        // slot 1 and puts its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            1,
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_toolbar});
        // The id map fills slots 3 and 4, the pager and the tab layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_pager, 3);
        sViewsWithIds.put(R.id.history_tab, 4);
    }

    public HistoryBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarBindingBase) bindings[2]
            , (ViewPager) bindings[3]
            , (TabLayout) bindings[4]
            , (AppBarLayout) bindings[1]
            );
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Makes this binding the container of the toolbar binding; this is skipped when no
            // toolbar binding was mapped.
            setContainedBinding(toolbarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.appBar.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // No views of its own are bound, so the pass clears the flags and runs the toolbar's
        // pending bindings.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Pushes the invalidation down so the toolbar also rebinds everything on the next pass.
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
        // Pending work in the toolbar counts as pending here, even when this binding's own bits
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the toolbar binding uses the same lifecycle.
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
                    // Sets the toolbar bit so hasPendingBindings reports true until the next pass
                    // clears the flags.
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
