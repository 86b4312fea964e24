package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding the single tag text view.
 */
public abstract class TagTextBaseBinding extends ViewDataBinding {

  public final TextView tagText;

  public TagTextBaseBinding(Object bindingComponent, View root, TextView tagText) {
    // Zero observable fields are tracked.
    super(0, root, bindingComponent);
    this.tagText = tagText;
  }
}
