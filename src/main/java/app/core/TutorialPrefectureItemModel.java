/*
 * Epoxy data-binding model for a row with one nullable selected flag. onBind and isSelected call
 * onMutation and then store their values. A full bind sets the selected flag and a second variable
 * that is always null, and throws when the layout lacks either; a bind against a previous model of
 * this type resends the flag only when it changed. equals and hashCode cover the flag and whether
 * the bound listener is set.
 */
package app.core;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import jp.taltanor.android.baito.Foreign.R;

public final class TutorialPrefectureItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Invoked from handlePostBind; equals and hashCode compare it only by presence.
   */
  public OnModelBoundListener<TutorialPrefectureItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  /**
   * Nullable; a null matches only another null in diffs and in equals.
   */
  public Boolean isSelected;

  public TutorialPrefectureItemModel onBind(OnModelBoundListener<TutorialPrefectureItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation precedes the write so Epoxy's debug validation can reject a change made after the
    // model was added.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  public TutorialPrefectureItemModel isSelected(Boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  // The numbers passed to setVariable are the layout's data binding variable ids.
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel prevModel) {
    // A null or different-type previous model has nothing to diff against, so every variable is
    // set.
    if (!(prevModel instanceof TutorialPrefectureItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    TutorialPrefectureItemModel prevDbModel = (TutorialPrefectureItemModel) prevModel;
    // E.g. previous TRUE and current null: the null branch sees a non-null previous value and
    // rebinds variable 17 with null. Variable 25 is always null, never changes, and so is not
    // resent here.
    if (isSelected != null ? !isSelected.equals(prevDbModel.isSelected) : prevDbModel.isSelected != null) {
      binding.setVariable(17, isSelected);
    }
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      // Runs before the check, so a listener that changes the model is reported.
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TutorialPrefectureItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TutorialPrefectureItemModel that = (TutorialPrefectureItemModel) o;
    // Listener presence is checked first, then the flag with a null-safe comparison.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // E.g. super.hashCode() 0, no listener and isSelected FALSE: the value stays 0 through the
    // zero terms, becomes 1237 at the flag, then 38347 after the final zero term.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (isSelected != null ? isSelected.hashCode() : 0);
    _result = 31 * _result + (0);
    return _result;
  }

  @Override
  public String toString() {
    // onClick always prints as null, like the value bound to it.
    return "LayoutTutorialPrefectureItemBindingModel_{"
        + "isSelected=" + isSelected
        + ", onClick=" + null
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // The layout must declare both variables set in the full bind.
    return R.layout.layout_tutorial_prefecture_item;
  }

  @Override
  public TutorialPrefectureItemModel id(long id) {
    // Returns this type so chaining continues.
    super.id(id);
    return this;
  }

  @Override
  public TutorialPrefectureItemModel id(CharSequence key) {
    // CharSequence-keyed id variant; it also returns this type for chaining.
    super.id(key);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Variables are set in order and the first one missing throws, leaving any earlier ones set.
    if (!dataBinding.setVariable(17, isSelected)) {
      throw new IllegalStateException("The attribute isSelected was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.setVariable(25, null)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
  }
}
