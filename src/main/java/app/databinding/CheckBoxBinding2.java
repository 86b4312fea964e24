package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.e_2;

import jp.taltanor.android.baito.Foreign.R;

/**
 * Binding whose root view is the checkbox itself.
 */
public final class CheckBoxBinding2 extends CheckBoxBaseBinding {

  public CheckBoxBinding2(View root, e_2 bindingComponent) {
    // With one binding and no tables, index 0 is the root, cast to a checkbox.
    super(bindingComponent, root, (CheckBox) l(bindingComponent, root, 1, null, null)[0]
    );
    checkBox.setTag(null);

    root.setTag(R.id.dataBinding, this);
    j();
  }

  @Override
  public void j() {
    synchronized(this) {
      // 0x1 requests a full rebind.
      dirtyFlags = 0x1L;
    }
    o();
  }

  @Override
  public boolean h() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public boolean r(int variableId, Object variable) {
    // Every variable id is reported as set.
    return true;
  }

  @Override
  public void b() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  /**
   * Field initializers run before the constructor body, so j() still sees this start at -1.
   */
  public long dirtyFlags = -1;
}
