/*
 * Binds a job detail screen that includes the common toolbar and a map fragment container and has
 * no variables of its own. executeBindings() clears its flags and then runs the toolbar's pending
 * bindings. invalidateAll(), hasPendingBindings() and setLifecycleOwner() also pass through to the
 * toolbar, so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.taltanor.android.baito.Foreign.R;

public final class JobDetailBinding3 extends AbstractFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 contains the common_toolbar include, and its binding is placed in slot 1 of
        // three.
        sIncludes.setIncludes(0, new String[] {"common_toolbar"}, new int[] {1}, new int[] {R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.job_detail_map_container, 2);
    }
    public long flags;

    public JobDetailBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // the layout's views are mapped once and passed on
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private JobDetailBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is cast to ToolbarBindingBase, which CommonToolbarBinding extends; slot 2 is the
        // map fragment container.
        super(bindingComponent, view, (ToolbarBindingBase) bindings[1],
            (FragmentContainerView) bindings[2]);
        flags = -1L;
        { ViewDataBinding boundView = this.toolbar;
        // The toolbar binding is attached as a child only when mapping created it.
        if (boundView != null) {
            setContainedBinding(boundView);
        } }
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            flags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (flags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind and bit 0x1 comes from toolbar changes;
            // executeBindings() tests neither, since it has nothing of its own to write.
            flags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        switch (localFieldId) {
        case 0:
            return onChangeToolbar((ToolbarBindingBase) observable, index);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBindingBase Toolbar, int fieldId) {
        // A toolbar change with index 0 marks this binding dirty, which leads to a pass that runs
        // the toolbar's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                flags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

}
