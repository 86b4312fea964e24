/*
 * Binds a strip of five level images inside a LinearLayout and redraws them from a nullable
 * position. setPosition stores the value, sets bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2. When either bit is set, executeBindings looks up the binding tagged on the layout
 * and passes it, with the position, to CassetteViewBinder.bindJapaneseLevel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.ui.CassetteViewBinder;
import jp.taltanor.android.baito.Foreign.R;

public final class JapaneseLevelImageBinding extends ImageStripBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The images fill slots 1 to 5 in order and go to the superclass in that same order; slot 0 is
    // the root layout.
    sViewsWithIds.put(R.id.japanese_level_img_n1, 1);
    sViewsWithIds.put(R.id.japanese_level_img_n2, 2);
    sViewsWithIds.put(R.id.japanese_level_img_n3, 3);
    sViewsWithIds.put(R.id.japanese_level_img_n4, 4);
    sViewsWithIds.put(R.id.japanese_level_img_n5, 5);
  }

  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout layout;

  public JapaneseLevelImageBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private JapaneseLevelImageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        );
    // The root is kept as a field because executeBindings looks up the binding stored on it.
    this.layout = (LinearLayout) bindings[0];
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 20 goes to setPosition, and a non-Integer value throws ClassCastException. Any
    // other id returns false.
    if (20 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPosition(@Nullable java.lang.Integer Position) {
    // The value is stored before the flag bit is set, so the next pass reads the new value.
    // notifyPropertyChanged(20) then informs observers of this binding.
    this.position = Position;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and cleared in one locked step, so a setPosition call during this pass
    // keeps its bit for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Integer position = this.position;
  // Mask 0x3 covers both a new position (0x1) and a full invalidation (0x2). For example, after
  // setPosition(2) the flags include 0x1, so the images are redrawn.
  if ((dirtyFlags & 0x3L) != 0) {
    // Returns the binding tagged on the layout by setRootTag, or null, in which case nothing is
    // drawn.
    ImageStripBinding binding = DataBindingUtil.getBinding(layout);
    if (binding != null) {
      CassetteViewBinder.INSTANCE.bindJapaneseLevel(binding, position);
    }
  }
  }
}
