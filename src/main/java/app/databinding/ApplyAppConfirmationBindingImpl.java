/*
 * Binds a confirmation screen layout: the constructor maps the inflated view tree into a nine-slot
 * array, passes typed views to the base class and adopts two included child bindings, the toolbar
 * and the progress indicator. A single dirty-flag word, guarded by synchronizing on this, is the
 * shared state. invalidateAll and the toolbar change callback set bits in it, hasPendingBindings
 * reads it along with both children, and executeBindings takes and clears it. The only value this
 * binding writes is the second-step progress drawable, loaded from resources when the full-refresh
 * bit is set; both children then run their own pending bindings.
 */
package app.databinding;

import android.view.View;

import jp.taltanor.android.baito.foreign.ui.apply.ApplyAppViewModel;

public final class ApplyAppConfirmationBindingImpl extends ApplyAppConfirmationBindingBase  {

    /**
     * Slot 1 (the app bar) contains the toolbar include at slot 3, and slot 2 (a linear layout)
     * contains the progress include at slot 4; the count of 9 matches the nine slots mapBindings
     * fills.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            1, new String[]{"common_toolbar"},
            new int[]{3}, new int[]{jp.taltanor.android.baito.Foreign.R.layout.common_toolbar});
        sIncludes.setIncludes(
            2, new String[]{"layout_apply_app_progress"},
            new int[]{4}, new int[]{jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_progress});
        // Maps view ids to slots 5 to 8, so mapBindings puts the list, the saving text and the two
        // buttons at the fixed positions the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.apply_app_confirmation_list, 5);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.apply_app_confirmation_saving, 6);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.apply_app_confirmation_modify_button, 7);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.apply_app_confirmation_accept_button, 8);
    }
    /**
     * Bit 0x1 marks a toolbar change and 0x4 a full refresh; starting at -1 sets every bit until
     * the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public final DrawableImageBaseBinding applyAppProgress;

    public ApplyAppConfirmationBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ApplyAppConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class constructor's order, not slot order: accept button slot
        // 8, list 5, modify button 7, saving text 6, app bar 1, toolbar 3.
        super(bindingComponent, root
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (ToolbarBindingBase) bindings[3]
            );
        this.appBar.setTag(null);
        // Registers the included toolbar as a child of this binding, so it is tracked together
        // with this one.
        setContainedBinding(this.toolbar);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        this.applyAppProgress = (DrawableImageBaseBinding) bindings[4];
        setContainedBinding(this.applyAppProgress);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so the progress drawable is
        // applied even if no variable is ever set.
        invalidateAll();
    }

    /**
     * True if this binding or either included child has work queued; the lock covers only the flag
     * read, and the child checks run outside it.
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
        if (applyAppProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing, so any toolbar bit is dropped. It then
     * cascades to both children before requesting one rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        applyAppProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0, the toolbar, is handled; any other id reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true and sets bit 0x1 only for the all-properties id; a specific property id leaves
     * the flags untouched.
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

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        applyAppProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only for id 32, casting the value to the view model type, which throws
     * ClassCastException for any other non-null type; other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            ApplyAppViewModel viewModel = (ApplyAppViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // new bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable applyAppProgressDrawable2 = null;

        // Only a full refresh (0x4) loads the drawable; a toolbar-only change (0x1) skips it, so
        // the progress view keeps its current image.
        if ((dirtyFlags & 0x4L) != 0) {
            applyAppProgressDrawable2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), jp.taltanor.android.baito.Foreign.R.drawable.ic_apply_progress_2);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.applyAppProgress.setDrawable(applyAppProgressDrawable2);
        }

        // Children run after this binding, so the progress child applies the drawable just handed
        // to it within this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(applyAppProgress);
    }
}
