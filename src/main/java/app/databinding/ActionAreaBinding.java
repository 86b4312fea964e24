/*
 * Binds a layout whose root is a ConstraintLayout holding the sort-save button and a divider, and
 * which has no data variables. The public constructor collects the views through mapBindings, and
 * the private one hands the root and button to the parent and registers this binding on the root
 * view. Binding work is only dirty-flag bookkeeping: invalidateAll sets a flag and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

/**
 * 並び替え保存ボタンのエリアの表示Binding
 */
public final class ActionAreaBinding
        extends ConstraintButtonBinding {
    // region Member Variable

    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 of the mapped array is the root, and the ids here fill slots 1 and 2, so
        // mapBindings is asked for three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.save_sort_button,1);
        sViewsWithIds.put(R.id.action_area_divider,2);
    }

    public long mDirtyFlags = -1L;

    // endregion

    // region Lifecycle

    public ActionAreaBinding( final View root,
                              final DataBindingComponent dataBindingComponent ) {
        this(
                dataBindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        dataBindingComponent,
                        root,
                        3,
                        null,
                        sViewsWithIds ) );
    }

    private ActionAreaBinding( final DataBindingComponent dataBindingComponent,
                               final View root,
                               final Object[] bindings ) {
        super(
                dataBindingComponent,
                root,
                (ConstraintLayout) bindings[0],
                (AppCompatButton) bindings[1] );
        contentLayout.setTag(null);
        root.setTag(
                R.id.dataBinding,
                this );
        // Schedules the first bind, so hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    // endregion

    // region Override Function

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is assigned rather than OR-ed because a layout without variables has only
            // this one bit to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if ( mDirtyFlags != 0 ) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(
            final int variableId,
            final Object variable ) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since no view here takes a bound value.
            mDirtyFlags = 0x0L;
            return;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // endregion
}
