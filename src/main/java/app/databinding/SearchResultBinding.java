/*
 * Binds a search-result screen built from three included layouts (loading, network error and empty
 * result) plus a toolbar, condition text, refresh layout and list found by id. The only variable
 * is a loading flag; setLoading stores it, sets bit 0x8 and schedules a rebind. executeBindings
 * takes and clears the bits, and on a full rebind fills the header's title and message from string
 * resources. It then pushes the loading flag into the header's expanded state and runs the three
 * included bindings. Invalidation, pending checks and the lifecycle owner are forwarded to all
 * three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.taltanor.android.baito.Foreign.R;

public final class SearchResultBinding extends SearchResultListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots; the three includes sit under the view in slot 0 and land in slots 1, 2 and
        // 3, in the order of the layout names.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_loading", "layout_common_error_network", "layout_common_error_empty"},
            new int[] {1, 2, 3},
            new int[] {jp.taltanor.android.baito.Foreign.R.layout.layout_common_loading, jp.taltanor.android.baito.Foreign.R.layout.layout_common_error_network,
                jp.taltanor.android.baito.Foreign.R.layout.layout_common_error_empty});
        // Slots 4 to 11 are filled from these view ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.search_result_toolbar, 4);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.search_result_back_button, 5);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.search_condition_text, 6);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.save_search_condition_button, 7);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.snackbar_container, 8);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.search_result_refresh, 9);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.search_result_list, 10);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.job_visible_count_number, 11);
    }

    public SearchResultBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
            ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SearchResultBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 (the layout_common_error_empty include) is passed as
        // AbstractCassetteContentBinding, slot 2 (network error) as ButtonBindingBase, and slot 1
        // (loading) as BaseEmptyBinding. The other arguments are the views from slots 0 and 4 to
        // 11.
        super(bindingComponent, root, (TextView) bindings[11], (LinearLayout) bindings[7], (TextView) bindings[6],
            (ImageView) bindings[5], (ConstraintLayout) bindings[0], (AbstractCassetteContentBinding) bindings[3],
            (ButtonBindingBase) bindings[2], (RecyclerView) bindings[10], (BaseEmptyBinding) bindings[1],
            (SwipeRefreshLayout) bindings[9], (LinearLayout) bindings[4], (CoordinatorLayout) bindings[8]);
        this.root.setTag(null);
        // Each included binding is linked so its rebind requests go through this one.
        setContainedBinding(this.header);
        setContainedBinding(this.filter);
        setContainedBinding(this.bottomBar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. 0x1, 0x2 and 0x4 mark a whole-object change in
                // the header, footer and bottom bar, and 0x8 a new loading value.
                mDirtyFlags = 0x10L;
        }
        bottomBar.invalidateAll();
        filter.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three included bindings makes this binding report pending as
        // well.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (filter.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of the loading flag
        if (16 == variableId) {
            // Routes through setLoading so the bit, notification and rebind request match a direct
            // call; a non-Boolean value throws ClassCastException.
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        filter.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to header, footer and bottom bar; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((AbstractCassetteContentBinding) object, fieldId);
            case 1 :
                return onChangeFooter((ButtonBindingBase) object, fieldId);
            case 2 :
                return onChangeBottomBar((BaseEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(AbstractCassetteContentBinding header, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(ButtonBindingBase footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBar(BaseEmptyBinding bottomBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = mLoading;

        // The strings are loaded only on a full rebind (bit 0x10), since no variable feeds them; a
        // setLoading call alone leaves only bit 0x8 and skips this block.
        if ((dirtyFlags & 0x10L) != 0) {
            String headerTitleStrResourcesGet = getRoot().getResources().getString(R.string.search_result_none_button);
            String headerMessageStrResourcesGet = getRoot().getResources().getString(R.string.search_result_none_text);
            this.header.setTitle(headerTitleStrResourcesGet);
            this.header.setMessage(headerMessageStrResourcesGet);
        }
        // Mask 0x18 is the loading bit or a full rebind. For example, after setLoading(true) the
        // bits are 0x8, so 0x8 & 0x18 is non-zero and setExpanded receives true.
        if ((dirtyFlags & 0x18L) != 0) {
            this.header.setExpanded(loading);
        }
        // Runs the three included bindings after this binding has handed its own values to header.
        executeBindingsOn(bottomBar);
        executeBindingsOn(filter);
        executeBindingsOn(header);
    }

    /**
     * All bits set at construction, replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Stores the flag as given, including null, marks bit 0x8 and notifies id 16, the same id
     * setVariable matches.
     */
    @Override
    public final void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
