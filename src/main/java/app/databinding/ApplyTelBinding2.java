/*
 * Binds a screen made of a ConstraintLayout root, an AppBarLayout and a CoordinatorLayout, with
 * five included layouts: a toolbar, a content layout, a modal, a loading view and a network-error
 * view. The only value this binding pushes itself is the view model, which goes to the included
 * buttonBar. Each included binding is registered as a child, so invalidation, pending checks,
 * lifecycle owner and executeBindings are all forwarded to the five children. Dirty bits 0x1 to
 * 0x10 record field changes on the children, 0x20 records a new view model, and 0x40 means a full
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ui.apply.ApplyTelViewModel;

public final class ApplyTelBinding2 extends ApplyTelBinding {

    /**
     * Describes which slots hold included layouts, so mapBindings inflates them as child bindings
     * rather than plain views.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Bit layout: 0x1 to 0x10 are child field changes for local fields 0 to 4, 0x20 is the view
     * model, and 0x40 is a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ApplyTelBinding2(View argView, DataBindingComponent argBindingComponent) {
        // Eight slots. Slot 0 is the root, 1 the app bar, 2 the coordinator, and 3 to 7 the
        // included bindings. No ID map is passed because every slot is reached through tags or
        // includes.
        this(argBindingComponent, argView, mapBindings(argBindingComponent, argView, 8, INCLUDES, null));
    }

    // Receives the views mapped once by the public constructor.
    private ApplyTelBinding2(DataBindingComponent argBindingComponent, View argView, Object[] bindings) {
        super(argBindingComponent, argView, (ButtonBindingBase) bindings[7], (BaseEmptyBinding) bindings[6], (ApplyTelContentBinding) bindings[4], (ApplyAppTelModalBaseBinding) bindings[5], (AppBarLayout) bindings[1], (ToolbarBindingBase) bindings[3]);
        this.mDirtyFlags = -1L;
        // Registers each included binding as a child, so the child's rebind requests are routed
        // through this binding. The null checks skip children that mapBindings did not produce.
        ViewDataBinding binding = this.errorView;
        if (binding != null) {
            setContainedBinding(binding);
        }
        binding = this.progressView;
        if (binding != null) {
            setContainedBinding(binding);
        }
        binding = this.buttonBar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        binding = this.inputLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }
        appBar.setTag(null);
        binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CoordinatorLayout) bindings[2]).setTag(null);
        // Stores this binding on the root view so the library can retrieve it.
        argView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            // 64 is bit 0x40, the full-rebind bit, which executeBindings' 0x60 mask accepts. The
            // children are invalidated separately because this bit covers only this binding's own
            // expressions.
            mDirtyFlags = 64L;
        }
        toolbar.invalidateAll();
        buttonBar.invalidateAll();
        inputLayout.invalidateAll();
        progressView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit set or any child still has work. The children are
     * checked in the same order they are invalidated.
     */
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (buttonBar.hasPendingBindings()) {
            return true;
        }
        if (inputLayout.hasPendingBindings()) {
            return true;
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock. A bit set by another thread after the
            // snapshot survives and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyTelViewModel applyTelViewModel = this.viewModel;
        // 0x60 covers both the view-model bit and the full-rebind bit. For example, setViewModel
        // sets 0x20, and 0x20 & 0x60 is nonzero, so the model is pushed. A child field change
        // alone, such as 0x8, does not push it again.
        if ((dirtyFlags & 0x60L) != 0) {
            this.buttonBar.setViewModel(applyTelViewModel);
        }
        // The children run after the view model has been handed to buttonBar, so that child sees
        // the new model in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(buttonBar);
        executeBindingsOn(inputLayout);
        executeBindingsOn(progressView);
        executeBindingsOn(errorView);
    }

    /**
     * Local field IDs 0 to 4 each map to one child. A change with flags 0 sets that child's dirty
     * bit and returns true. Unknown IDs or nonzero flags return false.
     */
    @Override public final boolean onFieldChange(int argLocalFieldId, Object argObject, int argFlags) {
        switch (argLocalFieldId) {
            case 0: {
                return setField_progressView((BaseEmptyBinding) argObject, argFlags);
            }
            case 1: {
                return setField_inputLayout((ApplyAppTelModalBaseBinding) argObject, argFlags);
            }
            case 2: {
                return setField_errorView((ButtonBindingBase) argObject, argFlags);
            }
            case 3: {
                return setField_toolbar((ToolbarBindingBase) argObject, argFlags);
            }
            case 4: {
                return setField_buttonBar((ApplyTelContentBinding) argObject, argFlags);
            }
        }
        return false;
    }

    /**
     * Only flag value 0 marks bit 0x1. Every other value is ignored, and false is returned.
     */
    private boolean setField_progressView(BaseEmptyBinding argProgressView, int argFlags) {
        switch (argFlags) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean setField_inputLayout(ApplyAppTelModalBaseBinding argInputLayout, int argFlags) {
        switch (argFlags) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean setField_errorView(ButtonBindingBase argErrorView, int argFlags) {
        switch (argFlags) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean setField_toolbar(ToolbarBindingBase argToolbar, int argFlags) {
        switch (argFlags) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean setField_buttonBar(ApplyTelContentBinding argButtonBar, int argFlags) {
        switch (argFlags) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the owner on to each child, so any observation inside the included layouts uses the
     * same lifecycle as this screen.
     */
    @Override public final void setLifecycleOwner(LifecycleOwner argLifecycleOwner) {
        super.setLifecycleOwner(argLifecycleOwner);
        toolbar.setLifecycleOwner(argLifecycleOwner);
        buttonBar.setLifecycleOwner(argLifecycleOwner);
        inputLayout.setLifecycleOwner(argLifecycleOwner);
        progressView.setLifecycleOwner(argLifecycleOwner);
        errorView.setLifecycleOwner(argLifecycleOwner);
    }

    /**
     * Only variable ID 32 is accepted. Any other ID returns false, and a value of the wrong type
     * throws ClassCastException from the cast.
     */
    @Override public final boolean setVariable(int argVariableId, Object argVariable) {
        boolean variableSet = true;
        // 32: view model variable
        if (32 == argVariableId) {
            setViewModel((ApplyTelViewModel) argVariable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override public final void setViewModel(ApplyTelViewModel argViewModel) {
        // The model is stored before the dirty bit is set, so the executeBindings pass triggered
        // by this change reads the new value.
        this.viewModel = argViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        // Schedules a rebind instead of binding immediately, so several setter calls before the
        // next pass are applied together.
        requestRebind();
    }

    static {
        // Sized to the eight binding slots. Each setIncludes call names the parent slot, the
        // layout names, the slots they fill and their layout resources.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The root (slot 0) contains the loading view in slot 6 and the error view in slot 7. The
        // app bar (slot 1) holds the toolbar in slot 3, and the coordinator (slot 2) holds the
        // content in slot 4 and the modal in slot 5.
        INCLUDES.setIncludes(0, new String[] { "layout_common_loading", "layout_common_error_network" }, new int[] { 6, 7 }, new int[] { R.layout.layout_common_loading, R.layout.layout_common_error_network});
        INCLUDES.setIncludes(1, new String[] { "common_toolbar" }, new int[] { 3 }, new int[] { R.layout.common_toolbar});
        INCLUDES.setIncludes(2, new String[] { "layout_apply_tel_content", "layout_apply_tel_modal" }, new int[] { 4, 5 }, new int[] { R.layout.layout_apply_tel_content, R.layout.layout_apply_tel_modal});
    }
}
