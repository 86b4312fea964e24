/*
 * Wraps one included cassette binding and reserves a single local field slot, which a subclass can
 * use to watch that child for changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCassetteApplyBinding extends ViewDataBinding {
  @NonNull
  public final AbstractCassetteBinding cassetteApply;

  public BaseCassetteApplyBinding(Object _bindingComponent, View _root,
      AbstractCassetteBinding cassetteApply) {
    super(_bindingComponent, _root, 1);
    this.cassetteApply = cassetteApply;
  }
}
