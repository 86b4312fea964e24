/*
 * Binds a location section rooted in a LinearLayout: a title, an address, an open Button, a note
 * and a FragmentContainerView for the map, each found by view id. There are no variables and no
 * observed fields, so executeBindings only clears the dirty flags. The binding exists to hand the
 * typed views to its base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.taltanor.android.baito.Foreign.R;

public final class JobAccessLocationBinding extends FragmentScreenBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
     * has no id entry.
     */
    public static final SparseIntArray locationIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        locationIdToIndex.put(R.id.job_access_location_title, 1);
        locationIdToIndex.put(R.id.job_access_location_address, 2);
        locationIdToIndex.put(R.id.job_access_location_open, 3);
        locationIdToIndex.put(R.id.job_access_location_note, 4);
        locationIdToIndex.put(R.id.job_access_location_map, 5);
    }

    public JobAccessLocationBinding(View view, androidx.databinding.DataBindingComponent component) {
        // Six slots: the root plus the five ids from locationIdToIndex.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, locationIdToIndex));
    }

    private JobAccessLocationBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The base constructor takes the views in a different order from their slots: address (2),
        // map (5), note (4), open (3), title (1).
        super(component, view, (TextView) bindings[2], (FragmentContainerView) bindings[5], (TextView) bindings[4], (Button) bindings[3], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind; with no variables, executeBindings() only clears the flags.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts and ignores every variable, returning true for any id.
        return true;
    }
}
