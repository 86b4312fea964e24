/*
 * Binds a checkable row. Four variables (hasSelection, enabled, checked and a click listener) are
 * turned into view visibility, checked state and click handling. setVariable stores a value, sets
 * its dirty bit and schedules a rebind. executeBindings then snapshots the bits and, for each
 * group of views, recomputes only the outputs whose inputs changed.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

public final class CheckableItemBinding extends CheckableItemBaseBinding {

    /**
     * 0x1 is hasSelection, 0x4 enabled, 0x8 checked, 0x10 click listener and 0x20 full rebind.
     * Bits above 0x20 are only set in executeBindings' local copy.
     */
    public long mDirtyFlags;

    public CheckableItemBinding(View argView, DataBindingComponent argBindingComponent) {
        // Five slots, all found through layout tags, so no ID map is needed.
        this(argBindingComponent, argView, mapBindings(argBindingComponent, argView, 5, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private CheckableItemBinding(DataBindingComponent argBindingComponent, View argView, Object[] bindings) {
        // Slot 3 becomes uncheckedLayout, 2 checkedLayout, 4 checkedIcon and 1 the CheckBox. Slot
        // 0 is the root.
        super(argBindingComponent, argView, (View) bindings[3], (View) bindings[2], (View) bindings[4], (CheckBox) bindings[1]);
        this.mDirtyFlags = -1L;
        uncheckedLayout.setTag(null);
        checkedLayout.setTag(null);
        checkedIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        checkBox.setTag(null);
        argView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the bit that every mask in executeBindings includes, so a full rebind
            // recomputes all outputs.
            mDirtyFlags = 32L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock. Bits set by setters during the pass stay in
            // mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hasSelection = this.mHasSelection;
        Boolean enabled = this.mEnabled;
        View.OnClickListener clickListener = this.mClickListener;
        Boolean checked = this.mChecked;
        boolean hasSelectionBoolean = false;
        int checkedLayoutViewVISIBLEViewINVISIBLE = 0;
        boolean enabledBooleanFalse = false;
        int checkBoxViewVISIBLEViewINVISIBLE = 0;
        int uncheckedLayoutViewVISIBLEViewINVISIBLE = 0;
        boolean checkedBoolean = false;
        // 0x21 means hasSelection changed or a full rebind. A null hasSelection unboxes to false.
        if ((dirtyFlags & 0x21L) != 0) {
            hasSelectionBoolean = ViewDataBinding.safeUnbox(hasSelection);
            if ((dirtyFlags & 0x21L) != 0) {
                if (hasSelectionBoolean) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (!hasSelectionBoolean) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // With hasSelection true, uncheckedLayout is VISIBLE while checkedLayout and
            // checkedIcon are INVISIBLE. With false or null, the reverse applies. INVISIBLE keeps
            // the hidden view's space in the layout.
            uncheckedLayoutViewVISIBLEViewINVISIBLE = hasSelectionBoolean ? View.VISIBLE : View.INVISIBLE;
            checkedLayoutViewVISIBLEViewINVISIBLE = !hasSelectionBoolean ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The value is negated after unboxing, so enabled = true gives false, and null or
            // false gives true. This group also runs when only the listener changed (0x10),
            // because the listener and clickable state are written together.
            enabledBooleanFalse = !ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x24L) != 0) {
                if (enabledBooleanFalse) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // The CheckBox is VISIBLE only when the negated value is true. For example,
                // enabled = true gives INVISIBLE.
                checkBoxViewVISIBLEViewINVISIBLE = enabledBooleanFalse ? View.VISIBLE : View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null checked value is treated as unchecked.
            checkedBoolean = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.uncheckedLayout.setVisibility(uncheckedLayoutViewVISIBLEViewINVISIBLE);
            this.checkedLayout.setVisibility(checkedLayoutViewVISIBLEViewINVISIBLE);
            this.checkedIcon.setVisibility(checkedLayoutViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Skips setChecked when the box already has the target state, so no checked-change
            // callback fires for a value that did not change.
            if (checkBox.isChecked() != checkedBoolean) {
                this.checkBox.setChecked(checkedBoolean);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.checkBox.setVisibility(checkBoxViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // setOnClickListener makes the view clickable, so setClickable must come after it to
            // apply the value derived from enabled.
            this.checkBox.setOnClickListener(clickListener);
            this.checkBox.setClickable(enabledBooleanFalse);
        }
    }

    @Override public final boolean onFieldChange(int argLocalFieldId, Object argObject, int argFlags) {
        return false;
    }

    @Override public final boolean setVariable(int argVariableId, Object argVariable) {
        boolean variableSet = true;
        // Each accepted ID stores its value, marks its own bit, notifies observers and schedules a
        // rebind. A value of the wrong type throws ClassCastException from the cast.
        if (14 == argVariableId) {
            this.mHasSelection = (Boolean) argVariable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        else if (28 == argVariableId) {
            // The text variable is accepted but not bound in this layout.
            String text = (String) argVariable;
        }
        else if (12 == argVariableId) {
            this.mEnabled = (Boolean) argVariable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        else if (10 == argVariableId) {
            this.mChecked = (Boolean) argVariable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else if (25 == argVariableId) {
            this.mClickListener = (View.OnClickListener) argVariable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(25);
            requestRebind();
        }
        else {
            // Unknown variable IDs are reported as not set.
            variableSet = false;
        }
        return variableSet;
    }
}
