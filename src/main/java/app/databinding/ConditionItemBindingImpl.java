package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R.ViewIds;

public final  class ConditionItemBindingImpl extends ConditionItemBinding  {


    /**
     * The name text is mapped to slot 1 and the close icon to slot 2. The root LinearLayout is
     * slot 0, three slots in all.
     */
    public final  static SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.condition_item_name, 1);
        sViewsWithIds.put(ViewIds.condition_item_close, 2);
    }


    public ConditionItemBindingImpl(View root, androidx.databinding.e_2 component) {
        this(root, component, ViewDataBinding.l(component, root, 3, null, sViewsWithIds));
    }

    private ConditionItemBindingImpl(View root, androidx.databinding.e_2 component, Object[] bindings) {
        // The slots are passed in reversed order, icon 2 then text 1, to match the superclass
        // parameter order.
        super(root, (ImageView) bindings[2], (TextView) bindings[1], component);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        j();
    }


    @Override
    public final void b() {
        // There are no bound variables, so only the flags are reset.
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
        // Accepts any variable id as handled without storing it.
        return true;
    }
}
