package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.e_2;

import jp.taltanor.android.baito.Foreign.R;

/**
 * Binding for the tel modal, with the list at index 1.
 */
public final class ApplyAppTelModalBinding extends ApplyAppTelModalBaseBinding {

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.apply_app_tel_modal_list, 1);
  }


  /**
   * All bits set until j() runs.
   */
  public long dirtyFlags = -1;

  public ApplyAppTelModalBinding(View root, e_2 bindingComponent) {
    Object[] bindings = l(bindingComponent, root, 2,
        null, viewsWithIds);
    // The list comes from index 1 and the root layout from index 0.
    super(bindingComponent, root, (LinearLayout) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    j();
  }

  @Override
  public void j() {
    synchronized(this) {
      // The single flag 0x1 requests a full rebind.
      dirtyFlags = 0x1L;
    }
    o();
  }

  @Override
  public boolean h() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public boolean r(int variableId, Object variable) {
    // Returns true for any variable, storing nothing.
    return true;
  }

  @Override
  public void b() {
    // Only clears the flags.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
