/*
 * Binds the edit-search-condition screen, where the title text follows the total count held by a
 * SearchConditionViewModel. setViewModel marks the model dirty and schedules a rebind.
 * executeBindings then looks up the model's total-count LiveData, registers it under local field
 * id 1 and writes either a formatted count or the default title. Later LiveData changes come back
 * through onFieldChange and set a dirty bit for another pass. Invalidation, pending checks,
 * execution and the lifecycle owner are all forwarded to the included toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.search.SearchConditionViewModel;
import jp.taltanor.android.baito.Foreign.R;

public final class EditSearchConditionBinding extends ListScreenBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 toolbar changed, 2 total count changed, 4 view model replaced, 8 full
     * invalidation; inside executeBindings, 16 and 32 record whether a count was present.
     */
    public long mDirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1, the app bar, contains the common_toolbar include, whose binding is placed in
        // slot 3; slot 2 is the title text view, which has no entry in sViewsWithIds.
        includes.setIncludes(1, new String[] { "common_toolbar" }, new int[] { 3 }, new int[] { R.layout.common_toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_search_condition_recyclerview, 4);
        sViewsWithIds.put(R.id.action_area_divider, 5);
        sViewsWithIds.put(R.id.edit_search_condition_action_area, 6);
        sViewsWithIds.put(R.id.clear_search_condition_button, 7);
        sViewsWithIds.put(R.id.search_by_condition_button, 8);
    }

    public EditSearchConditionBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, includes, sViewsWithIds));
    }

    private EditSearchConditionBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, (Button) bindings[7], (ToolbarBindingBase) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[4], (AppBarLayout) bindings[1], (Button) bindings[8]);
        // setContainedBinding makes a rebind requested by the toolbar get scheduled through this
        // binding.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        this.titleText.setTag(null);
        this.appBarLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty for the first pass, so the first executeBindings() call writes the title.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        SearchConditionViewModel viewModel;
        String title = null;
        String countTitle = null;
        Integer totalCount = null;
        boolean hasTotalCount = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        viewModel = this.viewModel;
        // 14 combines bits 2, 4 and 8, so the count is re-read after a LiveData change, a new view
        // model or a full invalidation, but not after a toolbar-only change.
        if ((dirtyFlags & 14L) != 0) {
            androidx.lifecycle.LiveData viewModelTotalCount = null;
            if (viewModel != null) {
                viewModelTotalCount = viewModel.getTotalCount();
            }
            // Registering on every pass moves the observer onto the current LiveData, or drops it
            // when the model is null; the LiveData is only observed while a lifecycle owner is
            // set.
            this.updateLiveDataRegistration(1, viewModelTotalCount);
            if (viewModelTotalCount != null)
                totalCount = (Integer) viewModelTotalCount.getValue();
            // Example: a value of 12 sets bit 32 and the title becomes the count string formatted
            // with 12; a null model, LiveData or value sets bit 16 and the default string is used.
            hasTotalCount = totalCount != null;
            if (hasTotalCount)
                dirtyFlags |= 32L;
            else
                dirtyFlags |= 16L;
        }
        if ((dirtyFlags & 32L) != 0)
            countTitle = this.titleText.getResources().getString(R.string.edit_search_condition_count, totalCount);
        // Show the count once it is known, the default title otherwise
        if ((dirtyFlags & 14L) != 0)
            if (hasTotalCount)
                title = countTitle;
            else
                title = this.titleText.getResources().getString(R.string.edit_search_condition_count_default);
        if ((dirtyFlags & 14L) != 0)
            TextViewBindingAdapter.setText(this.titleText, title);
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        if (this.toolbarBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Invalidating the toolbar as well keeps a full refresh from leaving the included layout
        // stale.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the toolbar binding and 1 is the total-count LiveData; returning
        // true tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return this.onChangeToolbarBinding((ToolbarBindingBase) object, fieldId);
            case 1 :
                return this.onChangeViewModelTotalCount((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBindingBase toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is set, but executeBindings() never reads it.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalCount(LiveData<Integer> viewModelTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 32 is accepted; any other id returns false, so the caller knows it was
        // not handled.
        if (32 == variableId) {
            this.setViewModel((SearchConditionViewModel) variable);
        } else
            handled = false;
        return handled;
    }

    @Override
    public final void setViewModel(SearchConditionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // Notifies observers of property 32 before scheduling the rebind that reads the new model.
        this.notifyPropertyChanged(32);
        requestRebind();
    }

}
