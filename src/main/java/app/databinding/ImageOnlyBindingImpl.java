/*
 * Binds a layout made of a single ImageView that has no variables. executeBindings only clears the
 * flag that invalidateAll sets, onFieldChange reports no change, and setVariable accepts any id.
 */
package app.databinding;

import jp.taltanor.android.baito.Foreign.R;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;


public final  class ImageOnlyBindingImpl extends EmptyBaseBinding  {



    
    public long dirtyFlags = -1;


    public ImageOnlyBindingImpl(View root, androidx.databinding.DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private ImageOnlyBindingImpl(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Only root and component go to the base class; the ImageView in slot 0 is not kept, and
        // only its tag is cleared.
        super(root, component);
        ((ImageView) bindings[0]).setTag(null);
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
            // Setting 1 makes hasPendingBindings true until the scheduled executeBindings clears
            // it.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
