/*
 * Holds a ConstraintLayout root and two text views for a binding with no variables and no
 * observable slots, so subclasses only get view references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTwoTextBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final TextView firstText;

  public final TextView secondText;

  public AbstractTwoTextBinding(Object component, View view, ConstraintLayout root, TextView firstText, TextView secondText) {
    super(component, view, 0);
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
