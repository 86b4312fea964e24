/*
 * Binds a layout whose LinearLayout root holds one TextView, and passes it to TagTextBaseBinding.
 * No view has a bound expression, so invalidateAll() only sets bit 0x1 and requests a rebind, and
 * executeBindings() clears the flag without touching the TextView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jp.taltanor.android.baito.Foreign.R;

public final class TagTextBinding extends TagTextBaseBinding {

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tag_text, 1);
  }


  /**
   * All bits set until invalidateAll() resets it to the rebind bit.
   */
  public long dirtyFlags = -1;

  public TagTextBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: the root at 0 and the tag_text id at 1.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2,
        null, viewsWithIds));
  }

  private TagTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);

    // Lets the binding be found again from its root view.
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
