/*
 * Builds the binding for a layout whose LinearLayout root holds two TextViews, and passes them to
 * TwoTextBindingBase. Neither view has a bound expression, so dirtyFlags only marks a pending
 * rebind. invalidateAll() sets bit 0x1 and asks for a rebind, and executeBindings() answers by
 * clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jp.taltanor.android.baito.Foreign.R;

public final class ApplyTelFreeBinding extends TwoTextBindingBase {

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // The title takes slot 1 and the content slot 2, but the private constructor hands them to the
    // base as content first, then title.
    viewsWithIds.put(R.id.apply_tel_free_title, 1);
    viewsWithIds.put(R.id.apply_tel_free_content, 2);
  }


  /**
   * All bits set until the constructor's invalidateAll() call resets it.
   */
  public long dirtyFlags = -1;

  public ApplyTelFreeBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, mapBindings(bindingComponent, root, 3,
        null, viewsWithIds));
  }

  private ApplyTelFreeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist here, so no change can mark this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
