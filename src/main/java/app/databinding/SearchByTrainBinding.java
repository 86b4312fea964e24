/*
 * Binds the train search screen: a ConstraintLayout root with a toolbar included inside a
 * LinearLayout, a RecyclerView, a divider and two button areas, all passed to
 * SearchByTrainBaseBinding. The toolbar is a contained binding that onFieldChange() handles as
 * local field 0, setting dirty bit 0x1, while invalidateAll() sets bit 0x2. invalidateAll(),
 * hasPendingBindings(), setLifecycleOwner() and executeBindings() each also pass the call on to
 * the toolbar, so it is reset, checked, given an owner and rebound together with this binding. No
 * view of the screen itself has a bound expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jp.taltanor.android.baito.Foreign.R;

public final class SearchByTrainBinding extends SearchByTrainBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  static {
    // Sized 11 to match the bindings count passed to mapBindings().
    includes = new ViewDataBinding.IncludedLayouts(11);
    // The LinearLayout at slot 1 hosts the common_toolbar include, and its binding fills slot 2.
    includes.setIncludes(1, new String[]{"common_toolbar"}, new int[]{2}, new int[]{R.layout.common_toolbar});
    viewsWithIds = new SparseIntArray();
    // The ids fill slots 3 to 10, which with the root at 0 gives the 11 slots.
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
   * All bits set until invalidateAll() resets it.
   */
  public long dirtyFlags = -1;

  public SearchByTrainBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, mapBindings(bindingComponent, root, 11,
        includes, viewsWithIds));
  }

  private SearchByTrainBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The divider is read but not kept by the base class.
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
    View actionAreaDivider = (View) bindings[4];
    // Links the toolbar back so its changes reach onFieldChange().
    if (this.toolbar != null) {
      setContainedBinding(this.toolbar);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slot 1 is not in viewsWithIds, so mapBindings() found it by its tag, which is cleared here
    // just as the root's is.
    this.conditionTrainArea.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit; 0x1 is left for toolbar changes from onChangeToolbar().
      dirtyFlags = 0x2L;
    }
    // The toolbar is invalidated too, so its own views rebind in the same pass.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the toolbar keeps this binding pending, since executeBindings() runs it.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id while storing nothing.
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar shares the same lifecycle owner as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Only the toolbar's pending bindings run; this layout binds none of its own views.
    executeBindingsOn(toolbar);
  }
}
