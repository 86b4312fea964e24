/*
 * Binds the row's selected state. Setting isSelected through setVariable marks dirty bit 0x1 and
 * requests a rebind, while level, mainLabel and subLabel are only stored. executeBindings takes
 * the bits and, when 0x1 or 0x2 is set, calls setSelected on the container. The constructor tags
 * the root with this binding and calls invalidateAll, so the first pass applies isSelected even if
 * it was never set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

/**
 * Binds layout_japanese_select: the row is shown selected while isSelected is true; the texts are
 * set by the list controllers.
 */
public final class LayoutJapaneseSelectBindingImpl extends LayoutJapaneseSelectBinding {
    /**
     * Guarded by synchronized(this). invalidateAll in the constructor replaces the starting value
     * with 0x2.
     */
    public long mDirtyFlags = -1L;

    public LayoutJapaneseSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Slot 0 is the root container; slots 1 and 2 are the tagged furigana and title views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutJapaneseSelectBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (TextView) bindings[2], (ConstraintLayout) bindings[0], bindingComponent, (FuriganaView) bindings[1]);
        this.container.setTag(null);
        this.furigana.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; 0x1 marks a change of isSelected.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (17 == variableId) {
            this.mIsSelected = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        } else if (21 == variableId) {
            this.mLevel = (String) variable;
        } else if (22 == variableId) {
            this.mMainLabel = (String) variable;
        } else if (30 == variableId) {
            this.mSubLabel = (String) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a setVariable that arrives during this
        // pass leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null isSelected counts as not selected.
            this.container.setSelected(safeUnbox(this.mIsSelected));
        }
    }
}
