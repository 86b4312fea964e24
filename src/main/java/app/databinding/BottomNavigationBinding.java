/*
 * Binds a bottom navigation bar, a save overlay image and coach-mark views inside a
 * ConstraintLayout. Views are mapped into five slots, and three of them go to the parent
 * constructor. With no variables or observables, the binding work is limited to dirtyFlags:
 * invalidateAll() sets it to 1 and executeBindings() resets it to 0.
 */
package app.databinding;

import jp.taltanor.android.baito.Foreign.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.taltanor.android.baito.foreign.ui.component.CoachMarkView;

public final class BottomNavigationBinding extends MainNavigationBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.bottom_navigation, 1);
    viewsWithIds.put(R.id.bottom_navigation_save_overlay, 2);
    viewsWithIds.put(R.id.coach_mark_container, 3);
    viewsWithIds.put(R.id.coach_mark_container_home, 4);
  }

  public long dirtyFlags = -1L;

  public BottomNavigationBinding(View rootView, androidx.databinding.DataBindingComponent component) {
    // mapBindings() is given 5 slots: the root at 0 plus the four ids registered above.
    this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 5, null, viewsWithIds));
  }

  private BottomNavigationBinding(View rootView, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    super(
      component,
      rootView,
      (BottomNavigationView) bindings[1],
      (AppCompatImageView) bindings[2],
      (CoachMarkView) bindings[3]
    );
    CoachMarkView coachMarkContainerHome = (CoachMarkView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding under R.id.dataBinding; invalidateAll() then schedules the
    // first bind.
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Reports pending work while any bit is set, including the initial -1 and the 1 from
      // invalidateAll().
      if (this.dirtyFlags != 0x0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
