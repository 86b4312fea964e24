/*
 * Binds a condition item layout whose name text and close icon are found by id and that has no
 * variables. executeBindings only clears the dirty flag that invalidateAll sets, and setVariable
 * accepts any id without storing a value.
 */
package app.databinding;

import jp.taltanor.android.baito.Foreign.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;


public final  class ConditionItemBindingImpl extends ConditionItemBinding  {


    public final  static SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // condition_item_name fills slot 1 and condition_item_close fills slot 2; slot 0 holds the
        // LinearLayout root, which matches the size 3 passed to mapBindings.
        sViewsWithIds.put(R.id.condition_item_name, 1);
        sViewsWithIds.put(R.id.condition_item_close, 2);
    }


    public ConditionItemBindingImpl(View root, androidx.databinding.DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ConditionItemBindingImpl(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Slot 2 goes to the ImageView parameter and slot 1 to the TextView, so reordering the id
        // map also requires changing these casts.
        super(root, (ImageView) bindings[2], (TextView) bindings[1], component);
        ((LinearLayout) bindings[0]).setTag(null);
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
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
