package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.e_2;

import jp.taltanor.android.baito.Foreign.R;

/**
 * Binding with just the tag text view at index 1.
 */
public final class TagTextBinding extends TagTextBaseBinding {

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tag_text, 1);
  }


  /**
   * All bits set until j() resets it to the rebind bit.
   */
  public long dirtyFlags = -1;

  public TagTextBinding(View root, e_2 bindingComponent) {
    Object[] bindings = l(bindingComponent, root, 2,
        null, viewsWithIds);
    super(bindingComponent, root, (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    j();
  }

  @Override
  public void j() {
    synchronized(this) {
      // 0x1 is the full rebind flag.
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
    // Every variable id is reported as set.
    return true;
  }

  @Override
  public void b() {
    // No bound expressions exist, so only the flags are cleared.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
