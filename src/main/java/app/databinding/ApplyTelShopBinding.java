/*
 * Binds a shop-call panel whose six views are found by id and passed to the ButtonTextBinding
 * constructor. No variables or observables are bound, so the dirty flag only marks the first pass
 * and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

public final class ApplyTelShopBinding extends ButtonTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.apply_tel_shop_name, 1);
        sViewsWithIds.put(R.id.apply_tel_shop_job_no, 2);
        sViewsWithIds.put(R.id.apply_tel_shop_reception_time, 3);
        sViewsWithIds.put(R.id.apply_tel_shop_reception_time_none, 4);
        sViewsWithIds.put(R.id.apply_tel_shop_call_button, 5);
        sViewsWithIds.put(R.id.apply_tel_shop_call_none, 6);
    }

    public ApplyTelShopBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private ApplyTelShopBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Slots are passed as the button from slot 5, then slots 6, 2, 1, 3 and 4 as text views; a
        // wrong cast or index would bind the wrong view or throw ClassCastException.
        super(component, view, (Button) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings reports true
        // until the first executeBindings.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled even though nothing is stored.
        return true;
    }

}
