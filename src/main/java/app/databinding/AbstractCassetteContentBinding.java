/*
 * Holds the views of a content block and declares setters for its title, message and expanded
 * state. The views are a layout, a description text, a nested recommend binding and a button, and
 * the base binding reserves one observable slot.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCassetteContentBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final TextView descriptionText;

  public final RecommendBinding commonRecommend;

  public final RecommendBinding commonErrorRecommend;

  public final Button button;

  public String title;

  public String message;

  public Boolean expanded;

  public AbstractCassetteContentBinding(Object component, View view, ConstraintLayout root, TextView descriptionText, RecommendBinding commonRecommend, Button button) {
    super(component, view, 1);
    this.contentLayout = root;
    this.descriptionText = descriptionText;
    this.commonRecommend = commonRecommend;
    // commonErrorRecommend is the same binding object as commonRecommend, so both fields point at
    // one include.
    this.commonErrorRecommend = commonRecommend;
    this.button = button;
  }

  public abstract void setExpanded(Boolean expanded);

  public abstract void setMessage(String message);

  public abstract void setTitle(String title);
}
