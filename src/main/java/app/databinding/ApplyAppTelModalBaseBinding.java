/*
 * Abstract base that keeps the modal's list LinearLayout as a public final field and passes a
 * local field count of zero, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ApplyAppTelModalBaseBinding extends ViewDataBinding {

  public final LinearLayout applyAppTelModalList;

  public ApplyAppTelModalBaseBinding(Object bindingComponent, View root,
      LinearLayout applyAppTelModalList) {
    super(bindingComponent, root, 0);
    this.applyAppTelModalList = applyAppTelModalList;
  }
}
