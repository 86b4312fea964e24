/*
 * Binds a banner layout made of a FrameLayout root and one image view found by id, with no
 * variables. executeBindings only clears the flag that invalidateAll sets, and setVariable accepts
 * any id.
 */
package app.databinding;

import jp.taltanor.android.baito.Foreign.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;


public final  class SeasonalBannerBindingImpl extends IconBaseBinding  {



    public final  static SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // seasonal_banner_image_view fills slot 1 and slot 0 is the FrameLayout root, so
        // mapBindings is given 2 slots.
        sViewsWithIds.put(R.id.seasonal_banner_image_view, 1);
    }


    public SeasonalBannerBindingImpl(View root, androidx.databinding.DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private SeasonalBannerBindingImpl(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The ImageView from slot 1 goes to the base class; the root only has its tag cleared and
        // is not kept.
        super(component, root, (ImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }


    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means that no observed field change marks this binding dirty.
        return false;
    }


    
    
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
