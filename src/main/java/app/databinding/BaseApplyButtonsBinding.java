/*
 * Holds the views of a two-button list layout: a toolbar binding, two buttons, a recycler view and
 * an app bar, with one observed local field. Four extra fields are second names for the same
 * objects: baseToolbar is toolbar, cityRecyclerView is recyclerView, and modalSelectAgainButton
 * and modalSubmitButton are firstButton and enterButton.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class BaseApplyButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button enterButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBindingBase toolbar;

  public final ToolbarBindingBase baseToolbar;

  public final RecyclerView cityRecyclerView;

  public final Button modalSelectAgainButton;

  public final Button modalSubmitButton;

  public BaseApplyButtonsBinding(Object _bindingComponent, View _root,
      ToolbarBindingBase toolbar, Button firstButton, Button enterButton,
      RecyclerView recyclerView, AppBarLayout appBar) {
    // The last argument tells ViewDataBinding to reserve one local field slot for observed
    // objects.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.firstButton = firstButton;
    this.enterButton = enterButton;
    this.recyclerView = recyclerView;
    this.appBar = appBar;
    this.baseToolbar = toolbar;
    this.cityRecyclerView = recyclerView;
    this.modalSelectAgainButton = firstButton;
    this.modalSubmitButton = enterButton;
  }
}
