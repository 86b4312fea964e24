/*
 * Binds a FrameLayout that includes a single cassette layout, exposed as cassetteApply. The
 * two-slot view map holds the frame at slot 0 and the included binding at slot 1. That child is
 * registered as contained, and every invalidation, pending check, lifecycle owner and execution is
 * forwarded to it. Its own flags record a full invalidation (0x2) or a child change (0x1).
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import jp.taltanor.android.baito.Foreign.R;

public final class CassetteApplyBinding2 extends BaseCassetteApplyBinding {
  @Nullable
  public static final IncludedLayouts INCLUDES;

  static {
    // Slot 0 includes the cassette layout at slot 1, matching the array size of 2 given to
    // mapBindings.
    INCLUDES = new IncludedLayouts(2);
    INCLUDES.setIncludes(0, 
      new String[] {"layout_common_cassette_apply"},
      new int[] {1},
      new int[] {R.layout.layout_common_cassette_apply});
  }

  public long dirtyFlags = -1L;

  public CassetteApplyBinding2(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, null));
  }

  private CassetteApplyBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (AbstractCassetteBinding) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    setContainedBinding(this.cassetteApply);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    cassetteApply.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (cassetteApply.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Any variable id is reported as handled, and no value is kept.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, cast to AbstractCassetteBinding, is handled. Field id 0 from it sets bit
    // 0x1; any other local field or field id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeCassetteApply((AbstractCassetteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCassetteApply(AbstractCassetteBinding CassetteApply, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    cassetteApply.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    // Flags are cleared under the lock, and the child then runs outside it.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(cassetteApply);
  }
}
