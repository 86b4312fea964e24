/*
 * Binds an input row with a title, a required marker, a group of two check boxes each inside a
 * frame container, and an error text. The constructor maps the views into nine slots, hands them
 * to the parent, tags the root with itself and forces one initial bind. No variables or
 * observables exist, so dirtyFlags only records whether a bind is pending.
 */
package app.databinding;

import jp.taltanor.android.baito.Foreign.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public final class ApplyAppInputBinding extends AgreementDialogBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    // Maps each view id to its slot in the array from mapBindings(); slot 0 is the root, so ids
    // start at 1.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.apply_app_input_title, 1);
    viewsWithIds.put(R.id.apply_app_input_required, 2);
    viewsWithIds.put(R.id.apply_app_input_sex_group, 3);
    viewsWithIds.put(R.id.apply_app_input_sex_man_container, 4);
    viewsWithIds.put(R.id.apply_app_input_sex_man, 5);
    viewsWithIds.put(R.id.apply_app_input_sex_woman_container, 6);
    viewsWithIds.put(R.id.apply_app_input_sex_woman, 7);
    viewsWithIds.put(R.id.apply_app_input_error, 8);
  }

  public long dirtyFlags = -1L;

  public ApplyAppInputBinding(View rootView, androidx.databinding.DataBindingComponent component) {
    // mapBindings() fills 9 slots, enough for the highest index 8 used in viewsWithIds.
    this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 9, null, viewsWithIds));
  }

  private ApplyAppInputBinding(View rootView, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order; for example the error text
    // in slot 8 comes first.
    super(
      component,
      rootView,
      (TextView) bindings[8],
      (TextView) bindings[2],
      (LinearLayout) bindings[3],
      (CheckBox) bindings[5],
      (FrameLayout) bindings[4],
      (CheckBox) bindings[7],
      (FrameLayout) bindings[6],
      (TextView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be looked up from the view
    // later.
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No expressions are bound, so executing only clears the pending flag.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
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
