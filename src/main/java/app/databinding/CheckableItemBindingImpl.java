/*
 * Drives a list row with a check box, a label and an arrow image from four variables. setVariable
 * stores each value and sets one dirty bit. executeBindings then takes and clears all bits under
 * the lock and updates only the views whose bit is set, or all of them when the full-refresh bit
 * 32 from invalidateAll is set.
 */
package app.databinding;

import jp.taltanor.android.baito.Foreign.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public final  class CheckableItemBindingImpl extends ListItemBaseBinding  {

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 32, the bit
     * that every mask in executeBindings includes.
     */
    public long dirtyFlags = -1;


    public CheckableItemBindingImpl(View root, androidx.databinding.DataBindingComponent component) {
        // mapBindings fills four slots, which the next constructor casts as 0 ConstraintLayout, 1
        // CheckBox, 2 TextView and 3 ImageView; a view of another type in a slot throws
        // ClassCastException.
        this(root, component, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private CheckableItemBindingImpl(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(root, (CheckBox) bindings[1], (ImageView) bindings[3], (TextView) bindings[2],
                (ConstraintLayout) bindings[0], component);
        // Tags on the four views are cleared before the root is registered under
        // R.id.dataBinding.
        arrowImage.setTag(null);
        rootLayout.setTag(null);
        labelText.setTag(null);
        checkBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are read and reset in one locked step, so a setVariable that runs during this
        // pass sets its bit for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean selectedState = this.selectedState;
        View.OnClickListener clickListener = this.clickListener;
        Boolean enabledState = this.enabledState;
        Boolean checkedState = this.checkedState;
        long selectedDirty = dirty & 0x21L;
        int labelVisibility = 4;
        boolean checked = false;
        int arrowVisibility;
        if (selectedDirty != 0L) {
            // safeUnbox turns a null Boolean into false. Example: selectedState TRUE with dirty
            // 0x01 gives selectedDirty 0x01 and arrowVisibility 0 (View.VISIBLE); a null value on
            // the first pass gives 4 (View.INVISIBLE).
            boolean selected = ViewDataBinding.safeUnbox(selectedState);
            if (selectedDirty != 0L) {
                dirty |= selected ? 128L : 64L;
            }
            if (!selected) {
                arrowVisibility = 4;
            } else {
                arrowVisibility = 0;
            }
        } else {
            arrowVisibility = 0;
        }

        long enabledDirty = dirty & 0x28L;
        if (enabledDirty != 0L) {
            boolean enabled = ViewDataBinding.safeUnbox(enabledState);
            if (enabledDirty != 0L) {
                dirty |= enabled ? 512L : 256L;
            }
            // An enabled item shows the label; a disabled item or a null enabledState leaves it at
            // 4, View.INVISIBLE.
            if (enabled) {
                labelVisibility = 0;
            }
        } else {
            labelVisibility = 0;
        }

        long checkedDirty = dirty & 0x30L;
        if (checkedDirty != 0L) {
            checked = ViewDataBinding.safeUnbox(checkedState);
        }

        if ((dirty & 0x21L) != 0L) {
            this.arrowImage.setVisibility(arrowVisibility);
        }

        if ((dirty & 0x28L) != 0L) {
            this.labelText.setVisibility(labelVisibility);
        }

        // setChecked is called only when the box's current state differs, so a pass that brings no
        // change leaves the check box untouched.
        if (checkedDirty != 0L) {
            CompoundButton button = this.checkBox;
            if (button.isChecked() != checked) {
                button.setChecked(checked);
            }
        }

        // Mask 0x22 is the listener bit 2 plus the full-refresh bit 32; a null clickListener
        // removes any listener from the check box.
        if ((dirty & 0x22L) != 0L) {
            this.checkBox.setOnClickListener(clickListener);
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
            // Bit 32 alone makes every mask in executeBindings match, so the next pass rewrites
            // all four views.
            dirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Each known id stores its value, sets its bit, notifies through a(id) and calls requestRebind(). Id
        // 15 is accepted but not stored. Unknown ids return false.
        if (8 == variableId) {
            // A value that is not a Boolean throws ClassCastException here, before any flag is
            // set.
            selectedState = (Boolean) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else if (4 == variableId) {
            clickListener = (View.OnClickListener) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (15 == variableId) {
            Boolean useTopMargin = (Boolean) value;
        }
        else if (11 == variableId) {
            enabledState = (Boolean) value;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else if (10 == variableId) {
            checkedState = (Boolean) value;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }
}
