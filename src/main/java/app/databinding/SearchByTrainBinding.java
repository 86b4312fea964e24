package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.lifecycle.o_2;
import androidx.recyclerview.widget.RecyclerView;

import jp.taltanor.android.baito.Foreign.R;

/**
 * Train search binding with an included toolbar and condition action buttons.
 */
public final class SearchByTrainBinding extends SearchByTrainBaseBinding {
  public static final ViewDataBinding.d includes;

  public static final SparseIntArray viewsWithIds;

  static {
    // Sized 11 to match the bindings count passed to l().
    includes = new ViewDataBinding.d(11);
    // The toolbar is included inside view 1, the condition train area, at index 2.
    includes.a(1, new String[]{"common_toolbar"}, new int[]{2}, new int[]{R.layout.common_toolbar});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.search_by_train_recycler_view, 3);
    viewsWithIds.put(R.id.action_area_divider, 4);
    viewsWithIds.put(R.id.search_by_train_action_area, 5);
    viewsWithIds.put(R.id.search_by_train_clear_button, 6);
    viewsWithIds.put(R.id.search_by_train_search_button, 7);
    viewsWithIds.put(R.id.search_condition_train_action_area, 8);
    viewsWithIds.put(R.id.search_condition_train_clear_button, 9);
    viewsWithIds.put(R.id.search_condition_train_enter_button, 10);
  }


  /**
   * All bits set until j() resets it.
   */
  public long dirtyFlags = -1;

  public SearchByTrainBinding(View root, e_2 bindingComponent) {
    Object[] bindings = l(bindingComponent, root, 11,
        includes, viewsWithIds);
    // The divider is read but not kept by the base class.
    View actionAreaDivider = (View) bindings[4];
    // Arguments follow the base parameter order; indexes come from the static tables, e.g. the
    // recycler view is 3.
    super(bindingComponent, root, (ToolbarBindingBase) bindings[2]
        , (LinearLayout) bindings[5]
        , (Button) bindings[6]
        , (RecyclerView) bindings[3]
        , (Button) bindings[7]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[8]
        , (Button) bindings[9]
        , (Button) bindings[10]
        );
    // Links the toolbar back so its changes reach m().
    if (this.toolbar != null) {
      this.toolbar.j = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the tag on the condition area as well as on the root layout.
    this.conditionTrainArea.setTag(null);

    root.setTag(R.id.dataBinding, this);
    j();
  }

  @Override
  public void j() {
    synchronized(this) {
      // 0x2 requests a full rebind, and 0x1 marks a toolbar change.
      dirtyFlags = 0x2L;
    }
    // Invalidates the toolbar too, so both bind on the next pass.
    toolbar.j();
    o();
  }

  @Override
  public boolean h() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending toolbar binding makes this binding pending.
    if (toolbar.h()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean m(int localFieldId, int fieldId, Object object) {
    // Only local id 0, the toolbar, is observed.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBindingBase Toolbar, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean r(int variableId, Object variable) {
    // Accepts every variable id without storing it.
    return true;
  }

  @Override
  public void q(o_2 lifecycleOwner) {
    super.q(lifecycleOwner);
    toolbar.q(lifecycleOwner);
  }

  @Override
  public void b() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Nothing is bound here, so the pass only forwards to the toolbar.
    toolbar.e();
  }
}
