/*
 * Binds a layout whose root FrameLayout includes one nested layout, and forwards its work to that
 * included binding: executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each
 * also call into innerBinding. Its own dirty flags record only two things: a full rebind request
 * (bit 2) or a change reported by the included binding (bit 1). It takes no variables, and
 * setVariable ignores what it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

public final class CassetteReportBinding extends SingleViewBinding {
    /**
     * Include table for two views: view index 0, the root, includes layout_common_cassette_report,
     * whose binding lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includesTable = new ViewDataBinding.IncludedLayouts(2);
    /**
     * Starts with every bit set (-1) until the constructor's invalidateAll() replaces it with 2.
     */
    public long dirtyFlags = -1;

    static {
        includesTable.setIncludes(0, new String[]{"layout_common_cassette_report"}, new int[]{1}, new int[]{R.layout.layout_common_cassette_report});
    }

    public CassetteReportBinding(View view, androidx.databinding.DataBindingComponent component) {
        // mapBindings walks the view tree into a two-slot array: [0] the root FrameLayout, [1] the
        // included binding.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includesTable, null));
    }

    private CassetteReportBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (DialogButtonsBinding) bindings[1]);
        DialogButtonsBinding dialogButtonsBinding = this.innerBinding;
        // Registers the included binding as contained by this one, skipping this step when
        // mapBindings found no include.
        if (dialogButtonsBinding != null) {
            setContainedBinding(dialogButtonsBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this instance so a later lookup of the binding from the view finds
        // it.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flags are cleared first, then executeBindingsOn() runs on the inner binding.
        executeBindingsOn(this.innerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has no dirty bits of its own; otherwise true is returned
        // without asking the include.
        return this.innerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; invalidateAll() also runs on the inner binding.
            this.dirtyFlags = 2L;
        }
        this.innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field id 0 is the included binding; changes on any other id are ignored.
        if (i != 0) {
            return false;
        }
        return onChangeInnerBinding((DialogButtonsBinding) obj, i2);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.innerBinding.setLifecycleOwner(owner);
    }

    /**
     * Only property id 0 sets bit 1 and returns true; any other property change returns false, so
     * nothing is rescheduled.
     */
    private boolean onChangeInnerBinding(DialogButtonsBinding dialogButtonsBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
