/*
 * Abstract base for a list row that keeps an arrow ImageView, a ConstraintLayout, a CheckBox and a
 * label TextView as public final fields, plus public state fields that carry no logic here. Its
 * constructor takes the root first and the component last, and registers no observable local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding extends ViewDataBinding {
  /**
   * These start as null and nothing in this class sets them.
   */
  public Boolean selectedState;
  public Boolean checkedState;
  public Boolean enabledState;
  public View.OnClickListener clickListener;
  public final ImageView arrowImage;
  public final ConstraintLayout rootLayout;
  public final CheckBox checkBox;
  public final TextView labelText;

  public ListItemBaseBinding(View _root, CheckBox checkBox, ImageView arrowImage,
      TextView labelText, ConstraintLayout rootLayout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.arrowImage = arrowImage;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.checkBox = checkBox;
  }
}
