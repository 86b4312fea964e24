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
  public final RecommendBinding recommend;

  @NonNull
  public final ToolbarBindingBase commonToolbar;

  @NonNull
  public final MaterialButton submitButton;

  public BaseApplyScreenBinding(Object _bindingComponent, View _root,
      DrawableImageBaseBinding drawableImage, AppBarLayout appBar, ToolbarBindingBase commonToolbar,
      RecommendBinding recommend, MaterialButton submitButton) {
    // The 3 is the number of observed local fields reported through onFieldChange; keep it in step
    // with the subclass that handles them.
    super(_bindingComponent, _root, 3);
    this.drawableImage = drawableImage;
    this.appBar = appBar;
    this.commonToolbar = commonToolbar;
    this.recommend = recommend;
    this.submitButton = submitButton;
  }
}
