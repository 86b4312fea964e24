/*
 * Declares the typed views and included child bindings of a phone application screen, plus the
 * view model slot that a concrete subclass fills through setViewModel. The constructor only stores
 * the references it receives and reserves five local field ids with the base class.
 */
package app.databinding;

import android.view.View;

import jp.taltanor.android.baito.foreign.ui.apply.ApplyTelViewModel;

public abstract class ApplyTelBinding extends androidx.databinding.ViewDataBinding {
    public ApplyTelViewModel viewModel;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final ButtonBindingBase errorView;
    public final ApplyAppTelModalBaseBinding inputLayout;
    public final ToolbarBindingBase toolbar;
    public final ApplyTelContentBinding buttonBar;
    public final BaseEmptyBinding progressView;

    /**
     * Parameter order differs from field order, so callers must pass error view, progress view,
     * button bar, input layout, app bar, then toolbar.
     */
    public ApplyTelBinding(Object _bindingComponent, View _root
        , ButtonBindingBase errorView
        , BaseEmptyBinding progressView
        , ApplyTelContentBinding buttonBar
        , ApplyAppTelModalBaseBinding inputLayout
        , com.google.android.material.appbar.AppBarLayout appBar
        , ToolbarBindingBase toolbar
    ) {
        // The 5 is the number of local field ids a subclass's onFieldChange can receive.
        super(_bindingComponent, _root, 5);
        this.errorView = errorView;
        this.progressView = progressView;
        this.buttonBar = buttonBar;
        this.inputLayout = inputLayout;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

   public abstract void setViewModel(ApplyTelViewModel viewModel);
}
