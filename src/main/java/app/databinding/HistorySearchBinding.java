/*
 * Binds a history-search row: the frame root at slot 0 and four views by id at slots 1 to 4, of
 * which slot 2 (content text) and slot 3 (link icon) go to the superclass. With no variables or
 * watched children, its flag word only marks the initial pending rebind, which executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.taltanor.android.baito.Foreign.R;

public final class HistorySearchBinding extends BaseHistorySearchBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.history_search_history_header, 1);
    sViewsWithIds.put(R.id.history_search_history_content, 2);
    sViewsWithIds.put(R.id.ic_search_condition_to_link, 3);
    sViewsWithIds.put(R.id.bottom_divider, 4);
  }

  public long dirtyFlags = -1L;

  public HistorySearchBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private HistorySearchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        );
    ((FrameLayout) bindings[0]).setTag(null);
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
      // Reports every variable id as handled without storing a value.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
