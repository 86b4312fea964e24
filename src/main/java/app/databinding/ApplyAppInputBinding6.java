/*
 * Binds a layout whose ConstraintLayout root holds a LinearLayout and three TextViews, and hands
 * those four views to BindingBaseWithTitles. None of them has a bound expression, so the dirty
 * flag only records whether a rebind is still due. The public constructor lets mapBindings() fill
 * a five-slot array from the view tree. The private one casts the slots, clears the root's tag,
 * registers the binding on the root and calls invalidateAll(), which sets bit 0x1 and requests a
 * rebind; executeBindings() later clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.taltanor.android.baito.Foreign.R;

public final class ApplyAppInputBinding6 extends BindingBaseWithTitles {

  /**
   * Gives each view id its slot in the mapBindings() array; slot 0 holds the root, so the ids take
   * slots 1 to 4.
   */
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.apply_app_input_title, 1);
    viewsWithIds.put(R.id.apply_app_input_required, 2);
    viewsWithIds.put(R.id.apply_app_input_check, 3);
    viewsWithIds.put(R.id.apply_app_input_error, 4);
  }


  /**
   * All bits set until invalidateAll() runs, marking everything dirty.
   */
  public long dirtyFlags = -1;

  public ApplyAppInputBinding6(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, mapBindings(bindingComponent, root, 5,
        null, viewsWithIds));
  }

  private ApplyAppInputBinding6(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);

    // Lets the binding be found again from its root view through the dataBinding tag.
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
}
