package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

/**
 * Binding for an image item with a single view and no variables.
 */
public final class ImageItemBindingImpl extends ImageItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.job_top_image_item, 1);
    }

    public ImageItemBindingImpl(View view, androidx.databinding.e_2 component) {
        // Two slots: the root and the image looked up by id.
        this(view, component, ViewDataBinding.l(component, view, 2, null, sViewsWithIds));
    }

    private ImageItemBindingImpl(View view, androidx.databinding.e_2 component, Object[] bindings) {
        super(component, view, (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the one dirty bit for the first pass, although b() binds nothing.
        j();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean r(int variableId, Object variable) {
        // Every variable id is accepted, and the value is ignored.
        return true;
    }

}
