/*
 * Binds the shared toolbar layout, which has no variables. It finds the title and four icon
 * buttons by view id and hands them to ToolbarBindingBase. Its flags only record that a rebind is
 * pending, and executeBindings() clears them without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.taltanor.android.baito.Foreign.R;

public final class CommonToolbarBinding extends ToolbarBindingBase {

    /**
     * Maps each view id to a slot in the bindings array; slot 0 is the root layout, so six slots
     * are mapped.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back_button, 1);
        sViewsWithIds.put(R.id.ic_home_button, 2);
        sViewsWithIds.put(R.id.common_toolbar_title, 3);
        sViewsWithIds.put(R.id.ic_share_button, 4);
        sViewsWithIds.put(R.id.ic_close_button, 5);
    }
    public long flags;

    public CommonToolbarBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // the layout's views are mapped once and passed on
        this(view, bindingComponent, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private CommonToolbarBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the base constructor's order: title 3, back 1, close 5, home 2,
        // share 4.
        super(bindingComponent, view, (TextView) bindings[3],
            (ImageView) bindings[1],
            (ImageView) bindings[5],
            (ImageView) bindings[2],
            (ImageView) bindings[4]);
        // invalidateAll() below overwrites this, leaving flags at 1 until the first
        // executeBindings().
        flags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            flags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (flags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            flags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
