/*
 * Abstract base that stores one CheckBox, exposes a DEFAULT_VALUE of zero assigned in a static
 * block, and tracks no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final CheckBox checkBox;

  static {
    DEFAULT_VALUE = 0;
  }

  public CheckBoxBaseBinding(Object bindingComponent, View root, CheckBox checkBox) {
    super(bindingComponent, root, 0);
    this.checkBox = checkBox;
  }
}
