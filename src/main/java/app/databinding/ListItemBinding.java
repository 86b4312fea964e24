/*
 * Binds a list row whose only dynamic value is a text string written into the subtext view.
 * setText stores the string, sets bit 0x1 and schedules a rebind. executeBindings pushes the
 * string to the view on the next pass, or whenever a full invalidation (bit 0x2) is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.taltanor.android.baito.Foreign.R;

public final class ListItemBinding extends AbstractListItemBinding {

    /**
     * Views located by id rather than by tag, in slots 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.list_first_item_subtext, 2);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.list_first_item_arrow, 3);
    }

    public ListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the tagged view; it becomes subtext and receives the text. Slot 2, found as
        // list_first_item_subtext, becomes title, and slot 3 becomes the arrow.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[3],
            (TextView) bindings[2], (TextView) bindings[1]);
        this.container.setTag(null);
        this.subtext.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // binding variable id of the text
        if (31 == variableId) {
            // Goes through setText so that the dirty bit, change notification and rebind request
            // all happen; a non-String value throws ClassCastException.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 31 is the same variable id that setVariable matches.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;

        // Mask 0x3 is the text bit or the full-invalidate bit, so the first pass writes the text
        // even if setText was never called; a null text clears the view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtext, text);
        }
    }

    /**
     * All bits set at construction; the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
