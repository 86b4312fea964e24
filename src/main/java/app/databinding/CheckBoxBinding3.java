/*
 * Binds a checkbox row whose checked state and click handler arrive as binding variables.
 * setVariable stores the value, sets that value's dirty bit and schedules a rebind.
 * executeBindings then takes and clears the bits under the lock and writes only to the views whose
 * inputs changed.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

public final class CheckBoxBinding3 extends AbstractCheckBoxBinding {

    public CheckBoxBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
            ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CheckBoxBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[1], (ConstraintLayout) bindings[0]);
        this.checkBox.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; 0x1 tracks mChecked and 0x2 tracks
                // mClickHandler.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable ids of the checked state and the click handler
        if (10 == variableId) {
            // A value that is not a Boolean fails this cast with ClassCastException before any
            // flag changes.
            this.mChecked = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else if (4 == variableId) {
            this.mClickHandler = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            // Unknown ids leave every field and flag as they were and return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter running mid-pass sets fresh bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean checked = mChecked;
        View.OnClickListener clickHandler = mClickHandler;
        boolean checkedBoolean = false;

        // Mask 0x5 covers a new checked value or a full rebind. For example, after setVariable(10,
        // null) the bits are 0x1, safeUnbox turns null into false, and the box is unchecked.
        if ((dirtyFlags & 0x5L) != 0) {
            checkedBoolean = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedBoolean);
        }
        // Mask 0x6 covers a new handler or a full rebind; the listener goes on the whole container
        // row, and a null handler removes it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setOnClickListener(clickHandler);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
