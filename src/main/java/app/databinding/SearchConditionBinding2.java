/*
 * Binds a layout whose ConstraintLayout root holds one EditText, and passes it to
 * SearchConditionBaseBinding. invalidateAll() sets bit 0x2 and requests a rebind,
 * hasPendingBindings() reports any nonzero flag, and executeBindings() clears the flags without
 * writing to the EditText. setVariable() recognises a single id, 28, and stores nothing for it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.taltanor.android.baito.Foreign.R;

public final class SearchConditionBinding2 extends SearchConditionBaseBinding {

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.search_condition_edit_text, 1);
  }


  /**
   * All bits set until invalidateAll() runs.
   */
  public long dirtyFlags = -1;

  public SearchConditionBinding2(View root, DataBindingComponent bindingComponent) {
    // Two slots: the root at 0 and the EditText id at 1.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2,
        null, viewsWithIds));
  }

  private SearchConditionBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (EditText) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This binding uses 0x2 as its full-rebind bit, where the other single-view bindings in this
      // package use 0x1.
      dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Id 28 returns true and every other id returns false, so a caller can tell whether the id
    // applies to this layout.
    if (28 == variableId) {
      // the value is accepted but not bound to any view
      String hint = (String) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
