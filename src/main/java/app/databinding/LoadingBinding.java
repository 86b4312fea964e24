/*
 * Binds a loading layout that has no variables. The root FrameLayout at slot 0 and the loading
 * image at slot 1 are mapped, the binding is attached to the root view, and invalidateAll
 * schedules one pass. executeBindings only clears the flag. After that pass, hasPendingBindings
 * returns false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ui.component.LoadingImageView;

public final class LoadingBinding extends BaseEmptyBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The loading image is found by its id, so it needs no binding tag.
        sparseIntArray.put(R.id.common_loading, 1);
    }

    public LoadingBinding(View view, DataBindingComponent bindingComponent) {
        // The 2 must match the two slots read in the private constructor.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private LoadingBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Two slots: root 0 and the loading image 1.
        // The loading image is looked up but not passed to the base class.
        super(bindingComponent, view);
        LoadingImageView loadingImage = (LoadingImageView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so clearing the flag completes the pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and hasPendingBindings reports it until the next pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is reported as handled, and the value is not kept.
        return true;
    }
}
