/*
 * Binds a layout whose ConstraintLayout root holds a TextView and a right arrow ImageView, and
 * passes only the TextView to SelectItemBaseBinding. Nothing is bound to either view, so
 * dirtyFlags is just a pending-rebind marker. invalidateAll() sets 0x1 and requests a rebind,
 * hasPendingBindings() reports it while it is nonzero, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.taltanor.android.baito.Foreign.R;

public final class SelectItemBinding extends SelectItemBaseBinding {

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // The text takes slot 1 and the arrow slot 2, after the root at slot 0, for the three slots
    // passed to mapBindings().
    viewsWithIds.put(R.id.common_select_item_text, 1);
    viewsWithIds.put(R.id.common_select_right_arrow, 2);
  }


  /**
   * All bits set until the constructor calls invalidateAll().
   */
  public long dirtyFlags = -1;

  public SelectItemBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, mapBindings(bindingComponent, root, 3,
        null, viewsWithIds));
  }

  private SelectItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The arrow at index 2 is read but not passed to the base class.
    // The base takes root first and the component last, unlike the other bases.
    super(root, (TextView) bindings[1]
      , bindingComponent
    );
    ImageView rightArrow = (ImageView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);

    // Registers the binding on its root view so it can be looked up from that view.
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
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
