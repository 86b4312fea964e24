/*
 * Binds a layout with one image view found by id and no variables, so the dirty flag only marks
 * the first pass and every other binding hook does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

/**
 * Binding for an jobTopImageItem item with a single view and no variables.
 */
public final class ImageItemBindingImpl extends ImageItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single bit
     * 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.job_top_image_item, 1);
    }

    public ImageItemBindingImpl(View view, androidx.databinding.DataBindingComponent component) {
        // Two slots: the root and the jobTopImageItem looked up by id.
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private ImageItemBindingImpl(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so the data binding library can return it for
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // Sets the one dirty bit for the first pass, although executeBindings() binds nothing.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings clears the flag.
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing anything.
        return true;
    }

}
