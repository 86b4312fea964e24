package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextFieldsBinding extends ViewDataBinding {
  /**
   * Zero value for a state with no flags set.
   */
  public static final int DEFAULT_STATE = 0x0;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView inputField;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public BaseTextFieldsBinding(Object _bindingComponent, View _root,
      TextView countText, TextView hintText, TextView inputField, TextView subtitleText,
      TextView titleText) {
    // No observed local fields; holds five text views.
    super(_bindingComponent, _root, 0);
    this.countText = countText;
    this.hintText = hintText;
    this.inputField = inputField;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
