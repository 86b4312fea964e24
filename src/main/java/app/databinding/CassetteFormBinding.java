/*
 * Binds a card form with a nested cassette content layout, a description, a note and two buttons
 * split by a space. The included content binding is built through IncludedLayouts, attached as a
 * child and kept in step. executeBindings(), hasPendingBindings(), invalidateAll() and
 * setLifecycleOwner() each forward to it after handling this binding. Changes the child reports
 * arrive in onFieldChange() as local slot 0 and set bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import jp.taltanor.android.baito.Foreign.R;

public final class CassetteFormBinding extends DialogButtonsBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  static {
    includes = new ViewDataBinding.IncludedLayouts(9);
    // The view in slot 1 includes layout_common_cassette_content, and that include's binding lands
    // in slot 2.
    includes.setIncludes(1, new String[] {"layout_common_cassette_content"}, new int[] {2}, new int[] {R.layout.layout_common_cassette_content});

    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.cassette_form_container, 3);
    viewsWithIds.put(R.id.cassette_form_description, 4);
    viewsWithIds.put(R.id.cassette_form_note, 5);
    viewsWithIds.put(R.id.cassette_form_left_button, 6);
    viewsWithIds.put(R.id.cassette_form_button_space, 7);
    viewsWithIds.put(R.id.cassette_form_right_button, 8);
  }

  public long dirtyFlags = -1L;

  public CassetteFormBinding(View rootView, androidx.databinding.DataBindingComponent component) {
    this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 9, includes, viewsWithIds));
  }

  private CassetteFormBinding(View rootView, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    super(
      component,
      rootView,
      (AbstractCassetteContentBinding2) bindings[2],
      (ConstraintLayout) bindings[3],
      (TextView) bindings[4],
      (Button) bindings[6],
      (Button) bindings[8]
    );
    Space formButtonSpace = (Space) bindings[7];
    TextView formNote = (TextView) bindings[5];
    // setContainedBinding() links the included binding to this one, so its rebind requests go
    // through this binding.
    ViewDataBinding content = cassetteContent;
    if (content != null) {
        setContainedBinding(content);
    }
    ((MaterialCardView) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
    // This binding has no expressions of its own; only the included content is executed, after
    // this binding's flags are cleared.
    executeBindingsOn(cassetteContent);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included content counts as pending for the whole form.
    if (cassetteContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets bit 0x2 as the full-rebind marker, apart from 0x1, which onChangeCommonToolbar() sets
      // for child changes. The included binding is then invalidated too.
      this.dirtyFlags = 0x2L;
    }
    cassetteContent.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    boolean changed;
    // Only local slot 0 is handled; any other slot reports no change.
    if (localFieldId != 0) {
      changed = false;
    } else {
      changed = onChangeCommonToolbar((AbstractCassetteContentBinding2) observable, fieldId);
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    cassetteContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  private boolean onChangeCommonToolbar(AbstractCassetteContentBinding2 binding, int fieldId) {
    // fieldId 0 means the whole observable changed; other field ids are ignored and return false.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
