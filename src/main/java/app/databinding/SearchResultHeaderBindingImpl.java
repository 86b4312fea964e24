/*
 * Binds the search result header by finding its views by id and handing the root, the sort button
 * and the total-count text view to the base class. No variables are bound, so executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

public final class SearchResultHeaderBindingImpl extends SearchResultHeaderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.search_result_count_title, 1);
        sViewsWithIds.put(R.id.search_total_count, 2);
        sViewsWithIds.put(R.id.search_result_sort_button, 3);
        sViewsWithIds.put(R.id.action_area_divider, 4);
    }

    public SearchResultHeaderBindingImpl(View view, androidx.databinding.DataBindingComponent component) {
        // Five slots: the root plus four id lookups, of which slots 0, 2 and 3 are handed to the
        // base class.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private SearchResultHeaderBindingImpl(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[0], (AppCompatButton) bindings[3], (TextView) bindings[2]);
        // The root is both slot 0 and the base class's root field, so its tag is cleared through
        // that field.
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 1 and schedules a rebind, so the first pass runs once.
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
        // Any variable id is reported as handled.
        return true;
    }

}
