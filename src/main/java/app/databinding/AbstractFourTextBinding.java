package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * DEFAULT_VALUE is fixed at 0 in the static block.
 */
public abstract class AbstractFourTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final LinearLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView bodyText;

  static {
    DEFAULT_VALUE = 0;
  }

  public AbstractFourTextBinding(Object component, View view, LinearLayout container, TextView titleText, TextView subtitleText, TextView bodyText) {
    // No observables, so the slot count is 0.
    super(0x0, view, component);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
  }
}
