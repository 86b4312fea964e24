/*
 * Holds a container layout and one button, with a click handler and an enabled flag as public
 * fields and no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final Button button;

  public final Button itemText;

  public android.view.View.OnClickListener clickHandler;

  public Boolean enabled;

  public AbstractButtonBinding(Object component, View view, LinearLayout container, Button button) {
    super(component, view, 0);
    this.container = container;
    this.button = button;
    // itemText and button refer to the same Button object, so a change through either field
    // affects one view.
    this.itemText = button;
  }
}
