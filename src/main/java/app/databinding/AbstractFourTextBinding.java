/*
 * Holds four views of an input row (a check container and error, required and title texts) for a
 * binding with no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFourTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final LinearLayout applyAppInputCheck;

  public final TextView applyAppInputError;

  public final TextView applyAppInputRequired;

  public final TextView applyAppInputTitle;

  static {
    // Because the value is assigned here rather than at the declaration, DEFAULT_VALUE is not a
    // constant expression and cannot be used as a switch case label.
    DEFAULT_VALUE = 0;
  }

  public AbstractFourTextBinding(Object component, View view, LinearLayout applyAppInputCheck, TextView applyAppInputError, TextView applyAppInputRequired, TextView applyAppInputTitle) {
    super(component, view, 0);
    this.applyAppInputCheck = applyAppInputCheck;
    this.applyAppInputError = applyAppInputError;
    this.applyAppInputRequired = applyAppInputRequired;
    this.applyAppInputTitle = applyAppInputTitle;
  }
}
