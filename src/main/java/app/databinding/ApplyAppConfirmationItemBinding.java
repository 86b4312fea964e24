/*
 * Connects a LinearLayout row to two TextViews that are found by view ID and passed to the base
 * class. No expressions are bound, so the flag methods only set and clear one full-rebind bit.
 * setVariable reports success for any ID without storing the value, and onFieldChange observes
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jp.taltanor.android.baito.Foreign.R;

public final class ApplyAppConfirmationItemBinding extends ErrorMessageBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills: the item name goes to
     * slot 1 and the item body to slot 2. The root LinearLayout takes slot 0.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Holds 1 after invalidateAll and 0 after executeBindings. hasPendingBindings treats any
     * nonzero value as pending, including the initial -1.
     */
    public long dirtyFlags;

    public ApplyAppConfirmationItemBinding(View argView, DataBindingComponent argBindingComponent) {
        this(argBindingComponent, argView, mapBindings(argBindingComponent, argView, 3, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private ApplyAppConfirmationItemBinding(DataBindingComponent argBindingComponent, View argView, Object[] bindings) {
        // Slot 2 (the body view) is passed before slot 1 (the name view), matching the parameter
        // order of the base constructor.
        super(argBindingComponent, argView, (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can return it for that view later.
        argView.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit and schedules the first bind, so the binding starts out
        // pending.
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
        VIEWS_WITH_IDS.put(R.id.apply_app_confirmation_item_name, 1);
        VIEWS_WITH_IDS.put(R.id.apply_app_confirmation_item_body, 2);
    }
}
