package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds seven buttons, a nested toolbar binding and their container, all final.
 */
public abstract class ButtonBarBinding extends ViewDataBinding {
  public final AppCompatButton sortButton;

  public final AppCompatButton filterButton;

  public final AppCompatButton saveButton;

  public final AppCompatButton resetButton;

  public final AppCompatButton applyButton;

  public final AppCompatButton cancelButton;

  public final AppCompatButton closeButton;

  public final ToolbarBindingBase navigationBar;

  public final LinearLayout buttonContainer;

  public ButtonBarBinding(Object _bindingComponent, View _root, AppCompatButton sortButton,
      AppCompatButton filterButton, AppCompatButton saveButton, AppCompatButton resetButton,
      AppCompatButton applyButton, AppCompatButton cancelButton, AppCompatButton closeButton,
      ToolbarBindingBase navigationBar, LinearLayout buttonContainer) {
    // 1 is passed as the first base constructor argument, where ListScreenBinding passes 2.
    super(1, _root, _bindingComponent);
    this.sortButton = sortButton;
    this.filterButton = filterButton;
    this.saveButton = saveButton;
    this.resetButton = resetButton;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.navigationBar = navigationBar;
    this.buttonContainer = buttonContainer;
  }
}
