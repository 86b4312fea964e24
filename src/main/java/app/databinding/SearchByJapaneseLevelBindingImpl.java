/*
 * Binds a search-by-Japanese-level screen: the constructor maps eleven slots and passes the
 * toolbar include, recycler view, two action areas with their buttons, and the toolbar's container
 * to the base class. It also adopts the toolbar as a child binding. The screen binds no values of
 * its own; its flags only record a full refresh (0x2) or a toolbar change (0x1). executeBindings
 * clears them and then runs the toolbar's pending bindings, while lifecycle owner, invalidation
 * and pending checks are each also passed on to the toolbar.
 */
package app.databinding;

import android.view.View;

public final class SearchByJapaneseLevelBindingImpl extends SearchResultBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 contains the toolbar include, which takes slot 2; the 11 matches the array size
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            1, new String[]{"common_toolbar"},
            new int[]{2}, new int[]{jp.taltanor.android.baito.Foreign.R.layout.common_toolbar});
        // Slots 3 to 10 are found by id; two action areas are mapped, each with a clear button and
        // a search or enter button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.search_by_japanese_level_recycler_view, 3);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.action_area_divider, 4);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.search_by_japanese_level_action_area, 5);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.search_by_japanese_level_clear_button, 6);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.search_by_japanese_level_search_button, 7);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.search_condition_japanese_level_action_area, 8);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.search_condition_japanese_level_clear_button, 9);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.search_condition_japanese_level_enter_button, 10);
    }
    public long mDirtyFlags = -1L;

    public SearchByJapaneseLevelBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchByJapaneseLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order: toolbar 2, action area 5, clear 6, list 3, search 7, toolbar container
        // 1, second action area 8, its clear 9, enter 10.
        super(bindingComponent, root
            , (ToolbarBindingBase) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            );
        setContainedBinding(this.toolbar);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.actionAreaLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True when this binding or the toolbar has work queued.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, then invalidates the toolbar before the single rebind request, so both refresh in
     * one pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true only for the all-properties id; other ids are ignored.
     */
    private boolean onChangeToolbar(ToolbarBindingBase Toolbar, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on, so the child binding uses the same lifecycle as this one.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the flags are cleared there is nothing of its own to write, so the pass only runs
        // the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
}
