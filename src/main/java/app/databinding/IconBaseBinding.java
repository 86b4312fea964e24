/*
 * Abstract base holding a single ImageView as a public final field, with no observable local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBaseBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public IconBaseBinding(Object _bindingComponent, View _root, ImageView iconImage) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
  }
}
