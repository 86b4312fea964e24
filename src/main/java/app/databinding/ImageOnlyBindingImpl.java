package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R.ViewIds;

public final  class ImageOnlyBindingImpl extends EmptyBaseBinding  {



    
    public long dirtyFlags = -1;


    public ImageOnlyBindingImpl(View root, androidx.databinding.e_2 component) {
        // One slot holds only the root ImageView, with no includes and no id map.
        this(root, component, ViewDataBinding.l(component, root, 1, null, null));
    }

    private ImageOnlyBindingImpl(View root, androidx.databinding.e_2 component, Object[] bindings) {
        // The root ImageView is not passed to the superclass. Only its tag is cleared here.
        super(root, component);
        ((ImageView) bindings[0]).setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        j();
    }

    
    @Override
    public final void b() {
        // There are no variables or views to update, so only the flags are cleared.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    
    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    
    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        o();
    }

    
    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    
    @Override
    public final boolean r(int variableId, Object value) {
        // Any variable id returns true without storing the value.
        return true;
    }
}
