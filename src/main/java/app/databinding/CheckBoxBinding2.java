/*
 * Binds a layout whose root view is the CheckBox itself, and hands it to CheckBoxBaseBinding.
 * After clearing the checkbox's tag and registering on the root, the constructor calls
 * invalidateAll(). That call marks bit 0x1 and requests a rebind, which executeBindings() settles
 * by clearing the flag, since nothing is bound to the checkbox.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;

import jp.taltanor.android.baito.Foreign.R;

public final class CheckBoxBinding2 extends CheckBoxBaseBinding {

  public CheckBoxBinding2(View root, DataBindingComponent bindingComponent) {
    // With no id table, the one-slot array holds only the root, which is cast to CheckBox at index
    // 0.
    super(bindingComponent, root, (CheckBox) mapBindings(bindingComponent, root, 1, null, null)[0]
    );
    checkBox.setTag(null);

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
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  /**
   * Field initializers run before the constructor body, so invalidateAll() still sees this start at -1.
   */
  public long dirtyFlags = -1;
}
