package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.taltanor.android.baito.Foreign.R.ViewIds;
import jp.taltanor.android.baito.foreign.ui.component.CoachMarkView;

/**
 * Static navigation layout with only one dirty bit, which marks the first bind; no variables are
 * bound.
 */
public final class BottomNavigationBinding extends MainNavigationBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.bottom_navigation, 1);
    viewsWithIds.put(ViewIds.bottom_navigation_save_overlay, 2);
    viewsWithIds.put(ViewIds.coach_mark_container, 3);
    viewsWithIds.put(ViewIds.coach_mark_container_home, 4);
  }

  public long dirtyFlags = -1L;

  public BottomNavigationBinding(View rootView, androidx.databinding.e_2 component) {
    // 5 slots: the root at 0 and ids at 1 to 4.
    this(rootView, component, ViewDataBinding.l(component, rootView, 5, null, viewsWithIds));
  }

  private BottomNavigationBinding(View rootView, androidx.databinding.e_2 component, Object[] bindings) {
    super(
      component,
      rootView,
      (BottomNavigationView) bindings[1],
      (AppCompatImageView) bindings[2],
      (CoachMarkView) bindings[3]
    );
    // Slot 4 is looked up but not passed to super, so this binding keeps no reference to it.
    CoachMarkView coachMarkContainerHome = (CoachMarkView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    rootView.setTag(ViewIds.dataBinding, this);
    j();
  }

  @Override
  public final void b() {
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean h() {
    synchronized (this) {
      if (this.dirtyFlags != 0x0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void j() {
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object observable) {
    return false;
  }

  @Override
  public final boolean r(int variableId, Object variable) {
    return true;
  }
}
