/*
 * Binds a load-more footer layout that has no variables. The root FrameLayout at slot 0 and a
 * progress bar at slot 1 are mapped, the binding is attached to the root, and one pass is
 * scheduled. That pass only resets the flag, so hasPendingBindings stays false until invalidateAll
 * is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

public final class LoadingMoreBinding extends AbstractSplashScreenBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The progress bar is looked up by id into slot 1.
        sparseIntArray.put(R.id.common_loading_more, 1);
    }

    public LoadingMoreBinding(View view, DataBindingComponent bindingComponent) {
        // The slot count 2 covers the root and the progress bar.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private LoadingMoreBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Two slots: root 0 and progress bar 1.
        // The progress bar is looked up but not passed to the base class.
        super(bindingComponent, view);
        ProgressBar progressBar = (ProgressBar) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding on the root view lets DataBindingUtil.getBinding retrieve it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There are no bound values, so the pass just resets the flag.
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
            // Sets the single flag bit and asks for a pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No field is observed, so this reports no change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is accepted, and the value is discarded.
        return true;
    }
}
