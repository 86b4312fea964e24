package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import jp.taltanor.android.baito.Foreign.R;

/**
 * Binding for a select row with text and a right arrow.
 */
public final class SelectItemBinding extends SelectItemBaseBinding {

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.common_select_item_text, 1);
    viewsWithIds.put(R.id.common_select_right_arrow, 2);
  }


  /**
   * All bits set until the constructor calls j().
   */
  public long dirtyFlags = -1;

  public SelectItemBinding(View root, e_2 bindingComponent) {
    Object[] bindings = l(bindingComponent, root, 3,
        null, viewsWithIds);
    // The arrow at index 2 is read but not passed to the base class.
    TextView selectItemText = (TextView) bindings[1];
    ImageView rightArrow = (ImageView) bindings[2];
    // The base takes root first and the component last, unlike the other bases.
    super(root, selectItemText
      , bindingComponent
    );
    ((ConstraintLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    j();
  }

  @Override
  public void j() {
    synchronized(this) {
      // 0x1 requests a full rebind.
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
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  public void b() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
