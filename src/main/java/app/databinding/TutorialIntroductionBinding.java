/*
 * Binds a tutorial introduction page with a description block, a welcome title and texts, an image
 * with a speech bubble, and a navigation area holding a step bar and a button. Of the thirteen
 * views it maps, only the button reaches the parent constructor. No variables or observables are
 * bound, so its only state is dirtyFlags, set by invalidateAll() and cleared by executeBindings().
 */
package app.databinding;

import jp.taltanor.android.baito.Foreign.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

public final class TutorialIntroductionBinding extends SingleButtonBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Slots 1 to 13 must match the count of 14 given to mapBindings() and the indices cast in the
    // constructor; slot 0 is the root.
    viewsWithIds.put(R.id.tutorial_introduction_description, 1);
    viewsWithIds.put(R.id.introduction_title_welcome, 2);
    viewsWithIds.put(R.id.introduction_text_welcome, 3);
    viewsWithIds.put(R.id.introduction_text_description1, 4);
    viewsWithIds.put(R.id.introduction_text_description2, 5);
    viewsWithIds.put(R.id.introduction_text_description3, 6);
    viewsWithIds.put(R.id.tutorial_introduction_image, 7);
    viewsWithIds.put(R.id.image_tutorial_introduction, 8);
    viewsWithIds.put(R.id.bubble_tutorial_introduction, 9);
    viewsWithIds.put(R.id.speech_bubble_text, 10);
    viewsWithIds.put(R.id.tutorial_introduction_navigation_area, 11);
    viewsWithIds.put(R.id.tutorial_first_step_bar, 12);
    viewsWithIds.put(R.id.tutotial_introduction_button, 13);
  }

  /**
   * -1 until invalidateAll() narrows it to 1.
   */
  public long dirtyFlags = -1L;

  public TutorialIntroductionBinding(View v, androidx.databinding.DataBindingComponent component) {
    // mapBindings() walks the root view and returns 14 slots, indexed as in viewsWithIds.
    this(v, component, ViewDataBinding.mapBindings(component, v, 14, null, viewsWithIds));
  }

  private TutorialIntroductionBinding(View v, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    // SingleButtonBinding receives only the AppCompatButton in slot 13; the cast throws
    // ClassCastException if the layout puts another view type under that id.
    super(component, v, (AppCompatButton) bindings[13]);
    ImageView bubbleImage = (ImageView) bindings[9];
    ImageView introductionImage = (ImageView) bindings[8];
    FuriganaView introductionTextDescription1 = (FuriganaView) bindings[4];
    FuriganaView introductionTextDescription2 = (FuriganaView) bindings[5];
    FuriganaView introductionTextDescription3 = (FuriganaView) bindings[6];
    FuriganaView welcomeText = (FuriganaView) bindings[3];
    TextView welcomeTitle = (TextView) bindings[2];
    FuriganaView speechBubbleText = (FuriganaView) bindings[10];
    ImageView firstStepBar = (ImageView) bindings[12];
    LinearLayout descriptionContainer = (LinearLayout) bindings[1];
    ConstraintLayout imageContainer = (ConstraintLayout) bindings[7];
    ConstraintLayout navigationArea = (ConstraintLayout) bindings[11];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding under R.id.dataBinding; invalidateAll() then requests the
    // first bind.
    v.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound here, so executing just marks the binding clean.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings(), and again after each
      // invalidateAll().
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets 1, then requests a rebind that is scheduled rather than run inline.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // No observables are registered, so any change callback reports that nothing changed.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
