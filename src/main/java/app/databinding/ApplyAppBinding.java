/*
 * Binds a list screen layout to the fields of BaseListBinding: a root container that includes
 * loading and network-error layouts, an app bar that includes a toolbar, a recycler view and a
 * title text. The constructor maps the view tree once into an eight-slot array, hands the slots to
 * the superclass, registers the three included bindings as children and schedules a first rebind.
 * Its own dirty flags only record that a rebind is pending. Invalidation, pending checks,
 * lifecycle owner and execution are each forwarded to the toolbar, loading and error children, in
 * that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ui.apply.ApplyAppViewModel;

public final class ApplyAppBinding extends BaseListBinding {
  @Nullable
  public static final IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Slot 0 (the root container) includes the loading and network-error layouts at slots 3 and 4,
    // and slot 1 (the app bar) includes the toolbar at slot 2; every slot must stay below the size
    // 8 given to mapBindings.
    INCLUDES = new IncludedLayouts(8);
    INCLUDES.setIncludes(0, 
      new String[] {"layout_common_loading", "layout_common_error_network"},
      new int[] {3, 4},
      new int[] {R.layout.layout_common_loading, R.layout.layout_common_error_network});
    INCLUDES.setIncludes(1, 
      new String[] {"common_toolbar"},
      new int[] {2},
      new int[] {R.layout.common_toolbar});
    // Views found by id fill slots 5 to 7, so each of the eight slots has exactly one owner.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.apply_app_input_list, 5);
    VIEW_IDS.put(R.id.apply_app_count_container, 6);
    VIEW_IDS.put(R.id.apply_app_count_required, 7);
  }

  /**
   * Bit mask of pending work: 0x1, 0x2 and 0x4 mark a changed loading, error or toolbar child, and
   * 0x10 marks a full invalidation. It starts with all bits set until the constructor's
   * invalidateAll replaces it.
   */
  public long dirtyFlags = -1L;

  public ApplyAppBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings walks root once and returns an array of 8 views and included bindings, indexed
    // by the slots above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }

  private ApplyAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; for example slot 7 is the
    // title TextView and slot 4 the error-layout binding. A wrong index here fails with
    // ClassCastException.
    super(bindingComponent, root,
        (ConstraintLayout) bindings[0],
        (TextView) bindings[7],
        (ButtonBindingBase) bindings[4],
        (RecyclerView) bindings[5],
        (BaseEmptyBinding) bindings[3],
        (AppBarLayout) bindings[1],
        (ToolbarBindingBase) bindings[2]);
    this.container.setTag(null);
    // Registering each included binding as contained routes the child's rebind requests through
    // this binding.
    setContainedBinding(this.errorLayout);
    setContainedBinding(this.loadingLayout);
    this.appBar.setTag(null);
    setContainedBinding(this.toolbar);
    // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any child-change bits are replaced by the full-invalidation
      // bit.
      dirtyFlags = 0x10L;
    }
    // The included bindings keep their own dirty flags, so each is invalidated separately.
    toolbar.invalidateAll();
    loadingLayout.invalidateAll();
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are read under the lock; the children are asked only after the lock is released,
      // in the same order as invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (loadingLayout.hasPendingBindings()) {
      return true;
    }
    if (errorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 32 is accepted, and a value of another type throws ClassCastException. Any
    // other id returns false, so the caller knows it was not handled.
    if (32 == variableId) {
      // the view model is accepted but not bound to any view
      ApplyAppViewModel viewModel = (ApplyAppViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 2 map to loadingLayout, errorLayout and toolbar; other ids are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingLayout((BaseEmptyBinding) object, fieldId);
      case 1 :
        return onChangeErrorLayout((ButtonBindingBase) object, fieldId);
      case 2 :
        return onChangeToolbar((ToolbarBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBindingBase Toolbar, int fieldId) {
    // Field id 0 sets bit 0x4. Any other field id returns false and leaves the flags unchanged;
    // the loading and error handlers below follow the same rule with bits 0x1 and 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingLayout(BaseEmptyBinding LoadingLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorLayout(ButtonBindingBase ErrorLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each included binding gets the same lifecycle owner, so its observers follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    loadingLayout.setLifecycleOwner(lifecycleOwner);
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    // Flags are cleared under the lock before the children run, so a change that arrives during
    // execution leaves fresh bits for the next pass.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // This binding evaluates no expressions of its own; execution only runs the three children, in
    // the same order as invalidateAll.
    executeBindingsOn(toolbar);
    executeBindingsOn(loadingLayout);
    executeBindingsOn(errorLayout);
  }
  @Override
  public final void onViewModelBound(ApplyAppViewModel viewModel) {
  }
}
