/*
 * Binds one condition item row. setVariable stores titleVisible, conditionText and arrowVisible;
 * each sets its own dirty bit and requests a rebind. executeBindings swaps the flags out under the
 * lock and updates only the views whose bits are set: the radio button's visibility, the title
 * text and the list's visibility. invalidateAll sets bit 16, which every mask in executeBindings
 * includes, so the first pass applies all three values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.taltanor.android.baito.Foreign.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EditConditionItemBinding extends EditConditionBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 is titleVisible, 4 is conditionText, 8 is arrowVisible and 16 is a full rebind. Bits
     * 32/64 and 128/256 record which branch was taken.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 4 and 5 are found by id. Slots 1 to 3 are found through binding tags, which is why
        // their tags are cleared below.
        sparseIntArray.put(R.id.edit_condition_item_title, 4);
        sparseIntArray.put(R.id.edit_condition_right_arrow, 5);
    }

    public EditConditionItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private EditConditionItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 (the item title id) becomes subtitleView, while slot 2 becomes titleView.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (RadioButton) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (RecyclerView) bindings[3]);
        ImageView rightArrow = (ImageView) bindings[5];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        this.titleView.setTag(null);
        this.itemList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        int radioVisibility;
        boolean titleShown;
        boolean arrowShown;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool = this.titleVisible;
        String str = this.conditionText;
        Boolean bool2 = this.arrowVisible;
        int listVisibility = 0;
        // Mask 17 is bit 1 plus bit 16. Example: after setVariable(27, false), flags = 1,
        // titleShown is false and radioVisibility is GONE (8).
        if ((flags & 17) != 0) {
            // safeUnbox turns null into false, so an unset titleVisible hides the radio button.
            titleShown = ViewDataBinding.safeUnbox(bool);
            if ((flags & 17) != 0) {
                flags |= titleShown ? 64L : 32L;
            }
            radioVisibility = titleShown ? 0 : 8;
        } else {
            radioVisibility = 0;
            titleShown = false;
        }
        // Mask 24 is bit 8 plus bit 16.
        if ((24 & flags) != 0) {
            arrowShown = ViewDataBinding.safeUnbox(bool2);
            if ((24 & flags) != 0) {
                flags = arrowShown ? flags | 256 : flags | 128;
            }
        } else {
            arrowShown = false;
        }
        if ((17 & flags) != 0) {
            this.radioButton.setVisibility(radioVisibility);
        }
        // Mask 20 is bit 4 plus bit 16. A null conditionText is passed on to setText as is.
        if ((20 & flags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
        if ((flags & 24) != 0) {
            // A hidden arrow gives INVISIBLE (4), which keeps the list's layout space, whereas the
            // radio button uses GONE. Example: arrowVisible null gives false, so the visibility is
            // 4.
            if (!arrowShown) {
                listVisibility = 4;
            }
            this.itemList.setVisibility(listVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so one pass refreshes everything.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Ids 27, 19 and 29 each store a value, OR in their bit, notify and request a rebind. Id
        // 28 returns true without changing any flags. Unknown ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (27 == i) {
            this.titleVisible = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(27);
            requestRebind();
        } else {
            if (28 == i) {
                String value = (String) obj;
                return true;
            }
            if (19 == i) {
                this.conditionText = (String) obj;
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                notifyPropertyChanged(19);
                requestRebind();
            } else {
                if (29 != i) {
                    return false;
                }
                this.arrowVisible = (Boolean) obj;
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                notifyPropertyChanged(29);
                requestRebind();
            }
        }
        return true;
    }
}
