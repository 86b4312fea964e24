/*
 * Holds the title, required marker, error text and a from/to pair of text views for a time-range
 * input row, and offers a factory that inflates that layout. No local field slots are reserved.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.taltanor.android.baito.Foreign.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextFieldsBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0x0;

  @NonNull
  public final TextView applyAppInputError;

  @NonNull
  public final TextView applyAppInputRequired;

  @NonNull
  public final TextView timeZoneFrom;

  @NonNull
  public final TextView timeZoneTo;

  @NonNull
  public final TextView applyAppInputTitle;

  public BaseTextFieldsBinding(Object _bindingComponent, View _root,
      TextView applyAppInputError, TextView applyAppInputRequired, TextView timeZoneFrom, TextView timeZoneTo,
      TextView applyAppInputTitle) {
    super(_bindingComponent, _root, 0);
    this.applyAppInputError = applyAppInputError;
    this.applyAppInputRequired = applyAppInputRequired;
    this.timeZoneFrom = timeZoneFrom;
    this.timeZoneTo = timeZoneTo;
    this.applyAppInputTitle = applyAppInputTitle;
  }

  public static BaseTextFieldsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil creates the binding registered for this layout id, and the result is cast to
    // BaseTextFieldsBinding at the call, so a layout bound to another class fails with
    // ClassCastException. When attachToRoot is true the new view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.layout_apply_app_input_time_zone, root, attachToRoot);
  }
}
