/*
 * Holds one AppCompatButton reference for a data binding that passes zero observable slots to
 * ViewDataBinding and declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAppCompatButtonBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public AbstractAppCompatButtonBinding(Object component, View view, AppCompatButton button) {
    super(component, view, 0);
    this.button = button;
  }
}
