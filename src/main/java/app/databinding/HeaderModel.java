/*
 * Binds a ConstraintLayout screen whose LinearLayout container includes a toolbar layout next to a
 * RecyclerView, and passes the toolbar binding, the list and the container to ListBindingBase.
 * onFieldChange() treats local field 0 as the toolbar and sets dirty bit 0x1 when it changes,
 * while invalidateAll() sets bit 0x2. invalidateAll(), hasPendingBindings(), setLifecycleOwner()
 * and executeBindings() each also pass the call on to the toolbar, so it is reset, checked, given
 * an owner and rebound together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jp.taltanor.android.baito.Foreign.R;

public final class HeaderModel extends ListBindingBase {
  /**
   * Records which layouts are included and where their bindings go in the mapBindings() array.
   */
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;
  static {
    // Sized 4 to match the total bindings count passed to mapBindings() in the constructor.
    includes = new ViewDataBinding.IncludedLayouts(4);
    // The LinearLayout at slot 1 hosts the common_toolbar include, whose binding fills slot 2; the
    // RecyclerView id then takes slot 3.
    includes.setIncludes(1, new String[]{"common_toolbar"}, new int[]{2}, new int[]{R.layout.common_toolbar});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.search_by_prefecture_recycler_view, 3);
  }


  /**
   * Starts as all bits set, so everything is dirty until invalidateAll() resets it.
   */
  public long dirtyFlags = -1;

  public HeaderModel(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, mapBindings(bindingComponent, root, 4,
        includes, viewsWithIds));
  }

  private HeaderModel(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ToolbarBindingBase) bindings[2]
        , (RecyclerView) bindings[3]
        , (LinearLayout) bindings[1]
        );
    // The included binding points back to this one so its changes reach onFieldChange().
    if (this.toolbar != null) {
      setContainedBinding(this.toolbar);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.container.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind, leaving 0x1 for toolbar changes recorded by onChangeToolbar().
      dirtyFlags = 0x2L;
    }
    // Invalidating the toolbar as well makes the included layout rebind its own views on the same
    // pass.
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
    // A pending rebind in the toolbar counts as pending here too, because executeBindings() runs
    // it.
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
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner, so its LiveData observation follows the same lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // No view of this layout is bound, so the pass just runs whatever the toolbar has pending.
    executeBindingsOn(toolbar);
  }
}
