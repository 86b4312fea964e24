/*
 * Holds an image, a recycler view and an action button for subclasses to fill from their mapped
 * layout, with no local field slots for observed objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseImageListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public BaseImageListBinding(Object _bindingComponent, View _root,
      ImageView imageView, RecyclerView recyclerView, AppCompatButton actionButton) {
    // Parameters come in image, list, button order, while the fields are declared button first;
    // subclasses must pass arguments in parameter order.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }
}
