/*
 * Holds the shared views of a list screen: container, title, recycler view, app bar, and the
 * loading, error and toolbar included bindings. Subclasses must supply onViewModelBound.
 */
package app.databinding;

import jp.taltanor.android.baito.foreign.ui.apply.ApplyAppViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class BaseListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ButtonBindingBase errorLayout;

  @NonNull
  public final BaseEmptyBinding loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ToolbarBindingBase toolbar;

  @NonNull
  public final TextView title;

  public BaseListBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, TextView title, ButtonBindingBase errorLayout,
      RecyclerView recyclerView, BaseEmptyBinding loadingLayout, AppBarLayout appBar,
      ToolbarBindingBase toolbar) {
    // Three local field slots are reserved; ApplyAppBinding handles ids 0 to 2 as its three
    // included bindings.
    super(_bindingComponent, _root, 3);
    this.container = container;
    this.title = title;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.loadingLayout = loadingLayout;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  /**
   * Hook for a subclass to react to an ApplyAppViewModel; ApplyAppBinding implements it with an
   * empty body.
   */
  public abstract void onViewModelBound(ApplyAppViewModel viewModel);
}
