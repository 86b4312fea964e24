package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ui.component.TagLayout;

/**
 * Binding for a layout with no bound expressions. The flags only track whether the initial pass
 * has run.
 */
public final class JobAccessBindingImpl extends AbstractTagBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The indices given here are the positions in the bindings array that the constructor
        // casts.
        sViewsWithIds.put(R.ViewId.job_access_location_address, 1);
        sViewsWithIds.put(R.ViewId.job_access_route_kodawari, 2);
    }
    public long flags;

    public JobAccessBindingImpl(View view, androidx.databinding.e_2 bindingComponent) {
        // the layout's views are mapped once and passed on
        this(view, bindingComponent, l(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private JobAccessBindingImpl(View view, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0],
            (TextView) bindings[1],
            (TagLayout) bindings[2]);
        flags = -1L;
        container.setTag(null);
        view.setTag(R.ViewId.dataBinding, this);
        j();
    }

    @Override
    public final void b() {
        // There is nothing to write to views. Clearing the flags is enough to mark the binding
        // clean.
        synchronized (this) {
            flags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (flags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            flags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int index, Object observable) {
        return false;
    }

    @Override
    public final boolean r(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
