package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import jp.taltanor.android.baito.Foreign.R;

/**
 * Binding around the condition edit text.
 */
public final class SearchConditionBinding2 extends SearchConditionBaseBinding {

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.search_condition_edit_text, 1);
  }


  /**
   * All bits set until j() runs.
   */
  public long dirtyFlags = -1;

  public SearchConditionBinding2(View root, e_2 bindingComponent) {
    Object[] bindings = l(bindingComponent, root, 2,
        null, viewsWithIds);
    super(bindingComponent, root, (EditText) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    j();
  }

  @Override
  public void j() {
    synchronized(this) {
      // 0x2 means a full rebind, while 0x1 stays unused here.
      dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only id 28 returns true, and other ids return false.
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
  public void b() {
    // Clears the flags without applying the accepted value.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
