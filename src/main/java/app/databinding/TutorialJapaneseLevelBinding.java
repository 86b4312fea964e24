/*
 * Binds a tutorial step that shows a recycler view of levels and a select button inside a
 * ConstraintLayout root. Six views are found by id into slots 1 to 6, and slot 3 (RecyclerView)
 * and slot 6 (AppCompatButton) are passed to the superclass. With no variables or watched
 * children, it only tracks the pending rebind from invalidateAll, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import jp.taltanor.android.baito.Foreign.R;

public final class TutorialJapaneseLevelBinding extends RecyclerButtonBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tutorial_introduction_description, 1);
    sViewsWithIds.put(R.id.tutorial_select_title, 2);
    sViewsWithIds.put(R.id.japanese_level_recycler_view, 3);
    sViewsWithIds.put(R.id.tutorial_select_navigation_area, 4);
    sViewsWithIds.put(R.id.tutorial_second_step_bar, 5);
    sViewsWithIds.put(R.id.tutorial_select_japanese_level_button, 6);
  }

  public long dirtyFlags = -1L;

  public TutorialJapaneseLevelBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Seven slots: the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private TutorialJapaneseLevelBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[3]
        , (AppCompatButton) bindings[6]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets flag 0x1 and schedules the single binding pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Any variable id returns true, and nothing is stored.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only clears the flag, because no expressions are evaluated.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
