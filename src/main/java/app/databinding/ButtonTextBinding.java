/*
 * Exposes an action button and five text views of one layout as final fields, and inflates that
 * layout through DataBindingUtil so the view tree and its binding are created together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.taltanor.android.baito.Foreign.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
  public static final int ZERO;

  public final Button actionButton;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  static {
    ZERO = 0;
  }

  public ButtonTextBinding(Object _bindingComponent, View _root,
      Button actionButton, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  public static ButtonTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns the binding created for layout_apply_tel_modal_item, typed here as
    // ButtonTextBinding; attachToRoot decides whether the inflated view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.layout_apply_tel_modal_item, root, attachToRoot);
  }
}
