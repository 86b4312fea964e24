/*
 * Binds the apply report layout. mapBindings collects seven views into an array, and the private
 * constructor hands six of them to the base class. It then tags the root view with this binding
 * and marks itself dirty. It declares no variables or observed fields, so a binding pass only
 * resets dirtyFlags, and all access to dirtyFlags is synchronized on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.taltanor.android.baito.Foreign.R;

/**
 * Apply report view binding
 * @see ApplyReportBindingBase
 */
public final class ApplyReportBinding extends ApplyReportBindingBase {
    /**
     * Apply report view binding constructor
     * @param view Report view
     * @param bindingComponent Binding component
     */
    public ApplyReportBinding(View view, DataBindingComponent bindingComponent) {
        // Seven slots: index 0 holds the root frame, and indices 1 to 6 hold the views whose ids
        // are listed in viewIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private ApplyReportBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The indices must match viewIds: for example, the answer list is slot 6 and the close
        // button is slot 1. A layout whose views have other types fails these casts.
        super(bindingComponent, view, ((RecyclerView) bindings[6]),
                ((ImageButton) bindings[1]),
                ((FrameLayout) bindings[0]),
                ((EditText) bindings[4]),
                ((TextView) bindings[5]),
                ((TextView) bindings[3]));
        // The dialog view is not kept; only its type is checked
        LinearLayout dialog = (LinearLayout) bindings[2];
        // Clears the root frame's tag now that the views have been mapped into the array.
        rootFrame.setTag(null);
        // Stores this binding on the view under the dataBinding id so it can be read back from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // Field initializers run before the constructor body, so dirtyFlags is already -1 here.
        // This call narrows it to 1 and schedules a rebind.
        invalidateAll();
    }

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.apply_report_close_button, 1);
        viewIds.put(R.id.apply_report_dialog, 2);
        viewIds.put(R.id.apply_report_question, 3);
        viewIds.put(R.id.apply_report_input, 4);
        viewIds.put(R.id.apply_report_input_count, 5);
        viewIds.put(R.id.apply_report_answer_list, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object v) {
        // Accepts every variable id and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
