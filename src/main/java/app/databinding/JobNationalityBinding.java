/*
 * Binds a LinearLayout row with a name TextView and a count TextView found by ID. No expressions
 * are bound: the flag methods only toggle one bit, and setVariable accepts any ID without storing
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jp.taltanor.android.baito.Foreign.R;

public final class JobNationalityBinding extends JobNationalityBaseBinding {

    /**
     * Maps the name ID to slot 1 and the count ID to slot 2.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public JobNationalityBinding(View argView, DataBindingComponent argBindingComponent) {
        this(argBindingComponent, argView, mapBindings(argBindingComponent, argView, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private JobNationalityBinding(DataBindingComponent argBindingComponent, View argView, Object[] bindings) {
        // Slot 2 (the count view) is passed as the first argument and slot 1 (the name view) as
        // the second, matching the base's count-then-name parameter order. So countText ends up as
        // the count view.
        super(argBindingComponent, argView, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        argView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            // The single full-rebind bit, which executeBindings clears without touching any view.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override public final boolean onFieldChange(int argLocalFieldId, Object argObject, int argFlags) {
        return false;
    }

    @Override public final boolean setVariable(int argVariableId, Object argVariable) {
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.job_nationality_name, 1);
        sViewsWithIds.put(R.id.job_nationality_count, 2);
    }
}
