package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding the tel modal's list container.
 */
public abstract class ApplyAppTelModalBaseBinding extends ViewDataBinding {

  public final LinearLayout telModalList;

  public ApplyAppTelModalBaseBinding(Object bindingComponent, View root,
      LinearLayout telModalList) {
    // Observable count is zero.
    super(0, root, bindingComponent);
    this.telModalList = telModalList;
  }
}
