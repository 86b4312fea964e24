/*
 * Binds the checkable row. setVariable stores a value, sets its dirty bit and requests a rebind.
 * executeBindings later takes the bits and pushes only the changed values into the views. Bit 1 is
 * icon visibility, 2 the click listener, 8 label visibility and 16 the checked state. Bit 32, set
 * by invalidateAll, refreshes every view. The constructor tags the root and calls invalidateAll,
 * so the first pass applies every variable, with null Booleans read as false.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

public final class CheckableItemBindingImpl2 extends CheckableItemBinding2 {
    /**
     * These dirty bits are guarded by synchronized(this). The initial value is replaced by
     * invalidateAll in the constructor before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public CheckableItemBindingImpl2(View view, androidx.databinding.DataBindingComponent component) {
        // mapBindings fills four slots: 0 is the root, 1 the check box, 2 the label and 3 the
        // icon, matching the casts in the private constructor.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private CheckableItemBindingImpl2(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(view, (CheckBox) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0], component);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.checkBox.setTag(null);
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        Boolean iconVisible;
        View.OnClickListener onClick;
        Boolean labelVisible;
        int iconVisibility = 0;
        int labelVisibility = 0;
        Boolean checked;
        boolean isChecked = false;
        // The bits are copied and cleared under the lock, so a setVariable that arrives during
        // this pass marks a fresh change instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        iconVisible = this.mIconVisible;
        onClick = this.mOnClick;
        labelVisible = this.mLabelVisible;
        checked = this.mChecked;
        if ((dirtyFlags & 33L) != 0) {
            if (ViewDataBinding.safeUnbox(iconVisible))
                dirtyFlags |= 128L;
            else
                dirtyFlags |= 64L;
            // Example: with bit 1 set and iconVisible null or false, the icon becomes INVISIBLE
            // and keeps its space in the row; with true, it becomes VISIBLE.
            if (ViewDataBinding.safeUnbox(iconVisible))
                iconVisibility = View.VISIBLE;
            else
                iconVisibility = View.INVISIBLE;
        }
        if ((dirtyFlags & 40L) != 0) {
            if (ViewDataBinding.safeUnbox(labelVisible))
                dirtyFlags |= 512L;
            else
                dirtyFlags |= 256L;
            if (ViewDataBinding.safeUnbox(labelVisible))
                labelVisibility = View.VISIBLE;
            else
                labelVisibility = View.INVISIBLE;
        }
        if ((dirtyFlags & 48L) != 0)
            isChecked = ViewDataBinding.safeUnbox(checked);
        if ((dirtyFlags & 33L) != 0)
            this.icon.setVisibility(iconVisibility);
        if ((dirtyFlags & 40L) != 0)
            this.label.setVisibility(labelVisibility);
        if ((dirtyFlags & 48L) != 0)
            if (this.checkBox.isChecked() != isChecked)
                this.checkBox.setChecked(isChecked);
        // The listener is attached to the check box only, so taps elsewhere on the row do not
        // reach it.
        if ((dirtyFlags & 34L) != 0)
            this.checkBox.setOnClickListener(onClick);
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
            // This assigns rather than ORs: pending bits are dropped, because bit 32 alone already
            // makes executeBindings refresh every view.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids are data-binding BR values. Any id not matched returns false, which tells
        // the caller this layout has no such variable.
        if (8 == variableId) {
            this.mIconVisible = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(8);
            requestRebind();
        } else if (4 == variableId) {
            this.mOnClick = (View.OnClickListener) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(4);
            requestRebind();
        } else if (15 == variableId) {
            // Accepted but not bound by this layout
            Boolean unused = (Boolean) variable;
        } else if (11 == variableId) {
            this.mLabelVisible = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(11);
            requestRebind();
        } else if (10 == variableId) {
            this.mChecked = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            this.notifyPropertyChanged(10);
            requestRebind();
        } else
            return false;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
