/*
 * Builds the binding for a layout whose LinearLayout root contains a second LinearLayout, which it
 * passes to ApplyAppTelModalBaseBinding as the list. No view has a bound expression, so the dirty
 * flag only marks a pending rebind. The constructor's invalidateAll() sets it to 0x1 and requests
 * a rebind, hasPendingBindings() reports it while it is nonzero, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import jp.taltanor.android.baito.Foreign.R;

public final class ApplyAppTelModalBinding extends ApplyAppTelModalBaseBinding {

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.apply_app_tel_modal_list, 1);
  }


  /**
   * All bits set until invalidateAll() runs.
   */
  public long dirtyFlags = -1;

  public ApplyAppTelModalBinding(View root, DataBindingComponent bindingComponent) {
      // Two slots: index 0 for the root and index 1 for the list id in viewsWithIds.
      this(root, bindingComponent, mapBindings(bindingComponent, root, 2,
        null, viewsWithIds));
  }

  private ApplyAppTelModalBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[1]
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id while storing nothing.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
