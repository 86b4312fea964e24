package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds three text views and a radio group. The views are final and set once in the constructor.
 */
public abstract class RadioFilterBinding extends ViewDataBinding {
  public static final int ZERO;

  public final TextView firstText;

  public final RadioGroup filterGroup;

  public final TextView secondText;

  public final TextView thirdText;

  static {
    // ZERO is assigned once in the static block and is always 0.
    ZERO = 0;
  }

  public RadioFilterBinding(Object _bindingComponent, View _root,
      TextView firstText, RadioGroup filterGroup, TextView secondText, TextView thirdText) {
    super(0, _root, _bindingComponent);
    this.firstText = firstText;
    this.filterGroup = filterGroup;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
