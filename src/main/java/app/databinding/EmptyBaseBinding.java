/*
 * Abstract base with no view fields and no observable local fields; its constructor takes the root
 * before the component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {

  public EmptyBaseBinding(View root, Object bindingComponent) {
    super(bindingComponent, root, 0);
  }
}
