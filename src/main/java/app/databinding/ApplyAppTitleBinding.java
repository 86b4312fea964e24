/*
 * Connects a LinearLayout title row to a FuriganaView and a TextView that are found by view ID,
 * and passes the three views to the furigana base class. No expressions are bound, so the flag
 * methods only set and clear one full-rebind bit. setVariable accepts any variable ID without
 * storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

public final class ApplyAppTitleBinding extends FuriganaInfoBinding {

    /**
     * Maps the title ID to slot 1 and the required-marker ID to slot 2. Slot 0 is the root
     * LinearLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Is 1 after invalidateAll and 0 after executeBindings. Any nonzero value, including the
     * initial -1, counts as pending.
     */
    public long dirtyFlags;

    public ApplyAppTitleBinding(View argView, DataBindingComponent argBindingComponent) {
        this(argBindingComponent, argView, mapBindings(argBindingComponent, argView, 3, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private ApplyAppTitleBinding(DataBindingComponent argBindingComponent, View argView, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order: the FuriganaView from
        // slot 1, the root from slot 0, then the TextView from slot 2.
        super(argBindingComponent, argView, (FuriganaView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Clears the mapping tag on the inherited container view once mapBindings has finished
        // with it.
        container.setTag(null);
        argView.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override public final boolean onFieldChange(int argLocalFieldId, Object argObject, int argFieldId) {
        return false;
    }

    @Override public final boolean setVariable(int argVariableId, Object argValue) {
        return true;
    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.apply_app_title, 1);
        VIEWS_WITH_IDS.put(R.id.apply_app_title_required, 2);
    }
}
