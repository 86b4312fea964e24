package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the close icon and name text. The subclass fills them from id-mapped slots 2 and 1.
 */
public abstract class ConditionItemBinding extends ViewDataBinding {
  public final ImageView closeIcon;

  public final TextView conditionItemName;

  public ConditionItemBinding(View _root, ImageView closeIcon, TextView conditionItemName,
      Object _bindingComponent) {
    // The last base constructor argument is 0 here. In ListScreenBinding it is 2 and in
    // ButtonBarBinding it is 1.
    super(_bindingComponent, _root, 0);
    this.closeIcon = closeIcon;
    this.conditionItemName = conditionItemName;
  }
}
