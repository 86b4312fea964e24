/*
 * Binds a saved-items list screen: an app bar that includes a toolbar, a root container that
 * includes loading, network-error and empty-state layouts, a swipe-refresh layout and a recycler
 * view. The constructor maps eight slots, passes them to BaseSaveListBinding, registers four
 * included bindings as children and schedules the first rebind. Own dirty bits 0x1 to 0x8 record a
 * change from one of four watched children, and 0x10 records a full invalidation. Invalidation,
 * pending checks, lifecycle owner and execution are forwarded to the title bar, loading, error and
 * empty children, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.taltanor.android.baito.Foreign.R;

public final class SaveListBinding extends BaseSaveListBinding {
  @Nullable
  public static final IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Under slot 0 the three included layouts take slots 3, 4 and 5; under slot 1 the toolbar
    // takes slot 2.
    INCLUDES = new IncludedLayouts(8);
    INCLUDES.setIncludes(0, 
      new String[] {"layout_common_loading", "layout_common_error_network", "layout_save_error_empty"},
      new int[] {3, 4, 5},
      new int[] {R.layout.layout_common_loading, R.layout.layout_common_error_network, R.layout.layout_save_error_empty});
    INCLUDES.setIncludes(1, 
      new String[] {"common_toolbar"},
      new int[] {2},
      new int[] {R.layout.common_toolbar});
    // The refresh layout and the list take slots 6 and 7, filling the eight slots given to
    // mapBindings.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.save_refresh, 6);
    VIEW_IDS.put(R.id.save_list, 7);
  }

  public long dirtyFlags = -1L;

  public SaveListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }

  private SaveListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order, not slot order; for example slot 5, the empty-state
    // include, is cast to LinearLayoutBindingBase and slot 6 to SwipeRefreshLayout.
    super(bindingComponent, root,
        (ToolbarBindingBase) bindings[2],
        (LinearLayoutBindingBase) bindings[5],
        (ButtonBindingBase) bindings[4],
        (RecyclerView) bindings[7],
        (BaseEmptyBinding) bindings[3],
        (SwipeRefreshLayout) bindings[6],
        (AppBarLayout) bindings[1]);
    // Each contained binding routes its rebind requests through this one.
    setContainedBinding(this.titleBar);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.emptyLayout);
    setContainedBinding(this.errorLayout);
    setContainedBinding(this.loadingLayout);
    this.appBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns 0x10, so any child-change bits are replaced by a full invalidation.
      dirtyFlags = 0x10L;
    }
    titleBar.invalidateAll();
    loadingLayout.invalidateAll();
    errorLayout.invalidateAll();
    emptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are checked first, under the lock; the four children are asked afterwards, and
      // the first true answer is returned.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    if (loadingLayout.hasPendingBindings()) {
      return true;
    }
    if (errorLayout.hasPendingBindings()) {
      return true;
    }
    if (emptyLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Every variable id is reported as handled, and nothing is stored.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 to 3 are cast to ToolbarBindingBase, BaseEmptyBinding, ButtonBindingBase
    // and LinearLayoutBindingBase and set bits 0x1, 0x2, 0x4 and 0x8. An id outside 0 to 3 returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeCommonToolbar((ToolbarBindingBase) object, fieldId);
      case 1 :
        return onChangeEmptyState((BaseEmptyBinding) object, fieldId);
      case 2 :
        return onChangeActionButton((ButtonBindingBase) object, fieldId);
      case 3 :
        return onChangeRootLayout((LinearLayoutBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonToolbar(ToolbarBindingBase CommonToolbar, int fieldId) {
    // Only field id 0 of the child counts as a change; any other field id returns false and leaves
    // the flags untouched, and the three handlers below follow the same rule.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyState(BaseEmptyBinding EmptyState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeActionButton(ButtonBindingBase ActionButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRootLayout(LinearLayoutBindingBase RootLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Every child gets the same owner, so their observers follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
    loadingLayout.setLifecycleOwner(lifecycleOwner);
    errorLayout.setLifecycleOwner(lifecycleOwner);
    emptyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    // Cleared before the children run. No expressions of its own are evaluated, so execution
    // consists only of the four child passes.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
    executeBindingsOn(loadingLayout);
    executeBindingsOn(errorLayout);
    executeBindingsOn(emptyLayout);
  }
}
