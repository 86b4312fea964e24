/*
 * Holds the views of a layout with an app bar, a share button and three included bindings (image,
 * recommendation and toolbar), which subclasses fill from their mapped view tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class BaseApplyScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DrawableImageBaseBinding drawableImage;

  @NonNull
  public final RecommendBinding recommendLayout;

  @NonNull
  public final ToolbarBindingBase toolbar;

  @NonNull
  public final MaterialButton shareButton;

  public BaseApplyScreenBinding(Object _bindingComponent, View _root,
      DrawableImageBaseBinding drawableImage, AppBarLayout appBar, ToolbarBindingBase toolbar,
      RecommendBinding recommendLayout, MaterialButton shareButton) {
    // Reserves three local field slots for observed objects.
    super(_bindingComponent, _root, 3);
    this.drawableImage = drawableImage;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.recommendLayout = recommendLayout;
    this.shareButton = shareButton;
  }
}
