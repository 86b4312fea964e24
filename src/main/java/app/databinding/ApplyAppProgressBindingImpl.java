/*
 * Binds a progress indicator layout whose one bound value is the drawable shown in its image view
 * at slot 1. setDrawable stores the image, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later copies the stored drawable into the view if that bit or the full-refresh
 * bit 0x2 is set. The three step labels and the divider are only located by id.
 */
package app.databinding;

import android.view.View;

public final class ApplyAppProgressBindingImpl extends DrawableImageBaseBinding  {

    /**
     * Slots 2 to 5 hold the labels and the divider; together with slot 0 (the root) and slot 1
     * (the icon) that makes the six slots mapBindings is asked for.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.apply_app_progress_1_label, 2);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.apply_app_progress_2_label, 3);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.apply_app_progress_3_label, 4);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.apply_app_progress_divider, 5);
    }
    /**
     * 0x1 means the drawable changed and 0x2 a full refresh; -1 holds only until the constructor's
     * invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public ApplyAppProgressBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ApplyAppProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            );
        this.iconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so every field change returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        }
        return false;
    }

    /**
     * Id 26 routes to setDrawable, so setting it by id or directly behaves the same; any other id
     * returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the drawable before taking the lock, then notifies property 26 and schedules a
     * rebind; the image view itself changes only when executeBindings runs.
     */
    @Override
    public final void setDrawable(android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mDrawable is read after the flags are cleared, so a drawable set between those steps is
        // shown now and again by the rebind its own setter requested.
        android.graphics.drawable.Drawable drawable = mDrawable;

        // Mask 0x3 covers both the drawable bit and full refresh; a null drawable clears the
        // image.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setImageDrawable(drawable);
        }
    }
}
