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
  public final Button secondButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBindingBase commonToolbar;

  public BaseApplyButtonsBinding(Object _bindingComponent, View _root,
      ToolbarBindingBase commonToolbar, Button firstButton, Button secondButton,
      RecyclerView recyclerView, AppBarLayout appBar) {
    // One observed local field, the included toolbar.
    super(_bindingComponent, _root, 1);
    this.commonToolbar = commonToolbar;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.recyclerView = recyclerView;
    this.appBar = appBar;
  }
}
