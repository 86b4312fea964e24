/*
 * Wires a layout with a root ConstraintLayout and four TextViews into a data binding that has no
 * variables. The constructor looks up the views through the id-to-index table, hands the four
 * TextViews to the parent, tags the root view with this binding and marks it dirty.
 * executeBindings then only clears that flag, because no binding expression writes to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

public final class ApplyAppInputBinding8 extends AbstractFourTextBinding2 {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the four ids take slots 1 to 4.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        idIndexMap.put(R.id.apply_app_input_title, 1);
        idIndexMap.put(R.id.apply_app_input_required, 2);
        idIndexMap.put(R.id.apply_app_input_select, 3);
        idIndexMap.put(R.id.apply_app_input_error, 4);
    }

    public ApplyAppInputBinding8(View view, DataBindingComponent component) {
        // Five slots in total: the root plus the four ids in idIndexMap. No included layouts are
        // passed.
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 5, null, idIndexMap));
    }

    private ApplyAppInputBinding8(DataBindingComponent component,
                                  View view, Object[] views) {
        // The parent receives the views found for the error, required, select and title ids, in
        // that order, so the slot indices here are not sequential.
        super(component, view,
                (TextView) views[4],
                (TextView) views[2],
                (TextView) views[3],
                (TextView) views[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Storing this binding as the root's dataBinding tag lets the library find the binding
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
