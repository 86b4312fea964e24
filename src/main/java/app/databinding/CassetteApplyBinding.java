/*
 * Wraps a FrameLayout root whose one include, layout_common_cassette_apply, becomes
 * recommendBinding, and passes binding work on to it. The constructor maps the views, registers
 * the include as a child binding, tags the root view with this object and calls invalidateAll.
 * Afterwards invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on
 * this object's dirty flags first and then forward the same call to the include.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.taltanor.android.baito.Foreign.R;

public final class CassetteApplyBinding extends RecommendBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bit 2 marks a full refresh and bit 1 a change reported through onFieldChange;
     * executeBindings clears both without reading them.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includes;
        // Slot 0, the root, holds the include at bindings index 1, so the array needs 2 slots.
        includes.setIncludes(0, new String[]{"layout_common_cassette_apply"}, new int[]{1}, new int[]{R.layout.layout_common_cassette_apply});
    }

    public CassetteApplyBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, null));
    }

    private CassetteApplyBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AbstractCassetteBinding) bindings[1]);
        // The -1 start value is overwritten at once by invalidateAll at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        // Registering the include as a child ties its rebinds to this binding's.
        setContainedBinding(this.recommendBinding);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // No values of its own are bound; the only work is running the include's pending bindings.
        executeBindingsOn(this.recommendBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero.
        if (this.recommendBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.recommendBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 with field id 0 sets bit 1 and reports a change; any other pair
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.recommendBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id without storing the value.
        return true;
    }
}
