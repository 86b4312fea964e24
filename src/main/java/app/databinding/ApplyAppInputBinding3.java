/*
 * Binds an input-row layout to the title, required marker, edit text, error and count views of
 * TextFormBinding, found by id into a six-slot array. It has no variables and no observed
 * children, so its dirty flags only record that the initial rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.taltanor.android.baito.Foreign.R;

public final class ApplyAppInputBinding3 extends TextFormBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Ids fill slots 1 to 5, and slot 0 is the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.apply_app_input_title, 1);
    sViewsWithIds.put(R.id.apply_app_input_required, 2);
    sViewsWithIds.put(R.id.apply_app_input_text, 3);
    sViewsWithIds.put(R.id.apply_app_input_error, 4);
    sViewsWithIds.put(R.id.apply_app_input_count, 5);
  }

  public long dirtyFlags = -1L;

  public ApplyAppInputBinding3(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ApplyAppInputBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order rather than slot order, so slot 5 comes
    // first.
    super(bindingComponent, root
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (EditText) bindings[3]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any id and keeps no value.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only clears the flag, because there are no expressions to evaluate.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
