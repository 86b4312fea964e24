/*
 * Holds the title, required mark, radio group and error text of one input layout as final fields
 * that the constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioFilterBinding extends ViewDataBinding {
  public static final int ZERO;

  public final TextView applyAppInputError;

  public final RadioGroup applyAppInputRadio;

  public final TextView applyAppInputRequired;

  public final TextView applyAppInputTitle;

  static {
    ZERO = 0;
  }

  public RadioFilterBinding(Object _bindingComponent, View _root,
      TextView applyAppInputError, RadioGroup applyAppInputRadio, TextView applyAppInputRequired, TextView applyAppInputTitle) {
    // 0 is the base class's count of observed local fields, so no field changes are tracked.
    super(_bindingComponent, _root, 0);
    this.applyAppInputError = applyAppInputError;
    this.applyAppInputRadio = applyAppInputRadio;
    this.applyAppInputRequired = applyAppInputRequired;
    this.applyAppInputTitle = applyAppInputTitle;
  }
}
