/*
 * Exposes a toolbar binding, title text, result list, app bar, and cancel and done buttons of a
 * list screen, plus a SearchConditionViewModel field filled through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchConditionViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final ToolbarBindingBase toolbarBinding;

  public final TextView titleText;

  public final RecyclerView resultList;

  /**
   * The constructor does not assign this field, so it is null until something sets it.
   */
  public SearchConditionViewModel viewModel;

  public final AppBarLayout appBarLayout;

  public final Button doneButton;

  public ListScreenBinding(Object _bindingComponent, View _root, Button cancelButton,
      ToolbarBindingBase toolbarBinding, TextView titleText, RecyclerView resultList,
      AppBarLayout appBarLayout, Button doneButton) {
    // 2 is passed as the last base constructor argument, where the other bindings here pass 0 or
    // 1.
    super(_bindingComponent, _root, 2);
    this.cancelButton = cancelButton;
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.resultList = resultList;
    this.appBarLayout = appBarLayout;
    this.doneButton = doneButton;
  }

  /**
   * Abstract, so the concrete binding decides how the view model is stored and whether a rebind
   * follows.
   */
  public abstract void setViewModel(SearchConditionViewModel viewmodel);
}
