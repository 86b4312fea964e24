/*
 * Binds the news screen: a ConstraintLayout root with an AppBarLayout holding an included toolbar,
 * included loading and network-error layouts, a SwipeRefreshLayout and a RecyclerView. It sets no
 * values itself. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act
 * on its own dirty flags and then pass the call to the three included bindings in the order
 * toolbar, loading, error. The list and refresh views are only located here and handed to the
 * superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.taltanor.android.baito.Foreign.R;

public final class NewsBinding extends AbstractNewsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // 7 slots: root 0, app bar 1, toolbar 2, loading 3, error 4, refresh 5, list 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sViewsWithIds = new SparseIntArray();
        // Includes are listed under their parent: the loading and error layouts sit in the root,
        // slot 0, and the toolbar in the app bar, slot 1.
        NewsBinding.sIncludes.setIncludes(0, new String[] { "layout_common_loading", "layout_common_error_network" }, new int[] { 3, 4 }, new int[] { R.layout.layout_common_loading, R.layout.layout_common_error_network });
        NewsBinding.sIncludes.setIncludes(1, new String[] { "common_toolbar" }, new int[] { 2 }, new int[] { R.layout.common_toolbar });
        // The refresh and list views are found by id rather than by binding tag.
        NewsBinding.sViewsWithIds.put(R.id.news_refresh, 5);
        NewsBinding.sViewsWithIds.put(R.id.news_recyclerview, 6);
    }

    public NewsBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, NewsBinding.sIncludes, NewsBinding.sViewsWithIds));
    }

    private NewsBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Arguments are cast from their slots in the order the superclass expects, not in index
        // order.
        super(bindingComponent, view, (ToolbarBindingBase) bindings[2], (ButtonBindingBase) bindings[4], (BaseEmptyBinding) bindings[3], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (AppBarLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        // Each include is registered as a child so it is rebound together with this binding.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.loadingLayout);
        this.appBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // executeBindings only clears the bits and then runs each include's pending work.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.loadingLayout);
        executeBindingsOn(this.errorLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The check stops at the first source with pending work, own flags first.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-refresh bit; onFieldChange sets bits 1, 2 and 4.
            this.mDirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        this.loadingLayout.invalidateAll();
        this.errorLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Local ids 0, 1 and 2 set bits 1, 2 and 4, and only for field id 0; executeBindings
        // clears them without reading which one is set.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include may observe LiveData, so all three get the same owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Accepts any id without storing the value.
        return true;
    }
}
