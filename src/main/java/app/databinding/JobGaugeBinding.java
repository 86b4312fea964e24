/*
 * Binds a gauge layout whose LinearLayout root holds six dot ImageViews between a low and a high
 * TextView label, and hands all eight views to LayoutJobGaugeBinding. No view has a bound
 * expression, so dirtyFlags only marks a pending rebind. invalidateAll() sets bit 0x1 and requests
 * one, hasPendingBindings() reports any nonzero value, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jp.taltanor.android.baito.Foreign.R;

public final class JobGaugeBinding extends LayoutJobGaugeBinding {

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // The low label takes slot 1, the dots slots 2 to 7 and the high label slot 8, which with the
    // root at 0 gives the nine-slot array.
    viewsWithIds.put(R.id.job_gauge_low_label, 1);
    viewsWithIds.put(R.id.job_gauge_dot_1, 2);
    viewsWithIds.put(R.id.job_gauge_dot_2, 3);
    viewsWithIds.put(R.id.job_gauge_dot_3, 4);
    viewsWithIds.put(R.id.job_gauge_dot_4, 5);
    viewsWithIds.put(R.id.job_gauge_dot_5, 6);
    viewsWithIds.put(R.id.job_gauge_dot_6, 7);
    viewsWithIds.put(R.id.job_gauge_high_label, 8);
  }


  /**
   * All bits set until invalidateAll() runs.
   */
  public long dirtyFlags = -1;

  public JobGaugeBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, mapBindings(bindingComponent, root, 9,
        null, viewsWithIds));
  }

  private JobGaugeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The base receives the six dots first, then the high label, then the low label.
    super(bindingComponent, root, (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and keeps nothing.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
