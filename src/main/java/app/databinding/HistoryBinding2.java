/*
 * Binds a FrameLayout screen with three included layouts, a SwipeRefreshLayout and a RecyclerView,
 * and passes them to SwipeRefreshBindingBase. The three child bindings are registered as contained
 * bindings, and onFieldChange() maps their local field ids 0, 1 and 2 to dirty bits 0x1, 0x2 and
 * 0x4. setRefreshing() stores the value, sets bit 0x8 and requests a rebind, while invalidateAll()
 * sets bit 0x10. executeBindings() takes and clears the flags and calls setTitle() on
 * headerBinding on a full rebind. It calls setExpanded() on a full rebind or a refresh change,
 * then runs the three children's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.taltanor.android.baito.Foreign.R;

public final class HistoryBinding2 extends SwipeRefreshBindingBase {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  static {
    // Sized 6 to match the bindings count passed to mapBindings().
    includes = new ViewDataBinding.IncludedLayouts(6);
    // Slot 0, the root FrameLayout, hosts the three includes; the loading, network-error and
    // empty-error layouts fill slots 1, 2 and 3 in that order.
    includes.setIncludes(0, new String[]{"layout_common_loading", "layout_common_error_network", "layout_common_error_empty"}, new int[]{1, 2, 3}, new int[]{R.layout.layout_common_loading, R.layout.layout_common_error_network, R.layout.layout_common_error_empty});
    viewsWithIds = new SparseIntArray();
    // The ids take slots 4 and 5, after the include slots.
    viewsWithIds.put(R.id.history_refresh, 4);
    viewsWithIds.put(R.id.history_list, 5);
  }


  /**
   * Bits 0x1, 0x2 and 0x4 mark changes in the three contained bindings, 0x8 a new refreshing value
   * and 0x10 a full rebind; -1 starts with every bit set.
   */
  public long dirtyFlags = -1;

  public HistoryBinding2(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, mapBindings(bindingComponent, root, 6,
        includes, viewsWithIds));
  }

  private HistoryBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AbstractCassetteContentBinding) bindings[3]
        , (ButtonBindingBase) bindings[2]
        , (RecyclerView) bindings[5]
        , (BaseEmptyBinding) bindings[1]
        , (SwipeRefreshLayout) bindings[4]
        );
    // Each child links back so its changes reach onFieldChange() with its local field id.
    if (this.headerBinding != null) {
      setContainedBinding(this.headerBinding);
    }
    if (this.footerBinding != null) {
      setContainedBinding(this.footerBinding);
    }
    if (this.emptyBinding != null) {
      setContainedBinding(this.emptyBinding);
    }
    ((FrameLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x10L;
    }
    // The children are invalidated too, so that each rebinds all of its own views on the next
    // pass.
    emptyBinding.invalidateAll();
    footerBinding.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Any child with pending work keeps this binding pending, since executeBindings() runs all
    // three.
    if (emptyBinding.hasPendingBindings()) {
      return true;
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The handlers below take id 0 as a BaseEmptyBinding, id 1 as an
    // AbstractCassetteContentBinding and id 2 as a ButtonBindingBase.
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyBinding((BaseEmptyBinding) object, fieldId);
      case 1 :
        return onChangeHeaderBinding((AbstractCassetteContentBinding) object, fieldId);
      case 2 :
        return onChangeFooterBinding((ButtonBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyBinding(BaseEmptyBinding EmptyBinding, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderBinding(AbstractCassetteContentBinding HeaderBinding,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooterBinding(ButtonBindingBase ButtonBindingBase, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 16 is handled, and it is routed through setRefreshing(); other ids return false.
    if (16 == variableId) {
      // A null variable passes through the cast, so the stored refreshing value can be null.
      setRefreshing((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRefreshing(Boolean refreshing) {
    // The field is stored before the flag is set, so executeBindings() reads the new value.
    this.isRefreshing = refreshing;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    // Observers of property 16 are told before the rebind is scheduled.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyBinding.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset inside one lock, so a setter that runs after the copy sets
    // fresh bits and triggers another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean refreshing = isRefreshing;
    // 0x10 marks a full rebind, 0x8 a change of the refreshing state
    long dirtyFlagsForIsRefreshing = dirtyFlags & 0x18L;
    // Example: straight after construction the flags are 0x10, so 0x10 & 0x18 is nonzero and both
    // the title and the expanded state are set; after only setRefreshing(true) the flags are 0x8,
    // so just setExpanded(true) runs.
    if ((dirtyFlags & 0x10L) != 0) {
      // The title string is looked up from resources on a full rebind only.
      headerBinding.setTitle(getRoot().getResources().getString(R.string.history_none_search_button));
    }
    if (dirtyFlagsForIsRefreshing != 0) {
      headerBinding.setExpanded(refreshing);
    }
    // The children run after their inputs are set above, so they bind the new title and expanded
    // state in this same pass.
    executeBindingsOn(emptyBinding);
    executeBindingsOn(footerBinding);
    executeBindingsOn(headerBinding);
  }
}
