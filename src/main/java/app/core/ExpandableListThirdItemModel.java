/*
 * Epoxy data-binding model for a row that holds one nullable checked flag and a checkbox click
 * listener. Setters call onMutation before storing a value. Binding either sets both layout
 * variables and throws on a missing one or, given a previous model of this type, rebinds only the
 * values that changed. equals and hashCode cover the same fields and count the bound and click
 * listeners only by whether they are set.
 */
package app.core;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import jp.taltanor.android.baito.Foreign.R;

public final class ExpandableListThirdItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Called from handlePostBind; only whether it is set matters to equals and hashCode.
   */
  public OnModelBoundListener<ExpandableListThirdItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  public Boolean isChecked;

  /**
   * Null when no listener was given; otherwise it wraps the caller's listener for the layout.
   */
  public WrappedEpoxyModelClickListener clickCheckBox;

  // The numbers passed to setVariable are the layout's data binding variable ids.
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel prevModel) {
    // A null or different-type previous model gets a full bind.
    if (!(prevModel instanceof ExpandableListThirdItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ExpandableListThirdItemModel prevDbModel = (ExpandableListThirdItemModel) prevModel;
    // Rebinds variable 10 only when the values differ, treating two nulls as equal; e.g. TRUE
    // against a previous FALSE rebinds it. The result of setVariable is not checked on this path.
    if (isChecked != null ? !isChecked.equals(prevDbModel.isChecked) : prevDbModel.isChecked != null) {
      binding.setVariable(10, isChecked);
    }
    // Replacing one non-null listener with another does not count as a change here, which matches
    // equals.
    if ((clickCheckBox == null) != (prevDbModel.clickCheckBox == null)) {
      binding.setVariable(4, clickCheckBox);
    }
  }

  public ExpandableListThirdItemModel onBind(
      OnModelBoundListener<ExpandableListThirdItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs first so Epoxy's debug validation can reject a change made after the model
    // was added.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  public ExpandableListThirdItemModel isChecked(Boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  public ExpandableListThirdItemModel clickCheckBox(
      OnModelClickListener<ExpandableListThirdItemModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // A null listener clears the field rather than being wrapped.
    if (clickListener == null) {
      this.clickCheckBox = null;
    }
    else {
      this.clickCheckBox = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    // position is used only in the error message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      // Runs before the check, so a listener that changes the model triggers the error.
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExpandableListThirdItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ExpandableListThirdItemModel that = (ExpandableListThirdItemModel) o;
    // Once super.equals passes, only listener presence and the isChecked value are compared.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {
      return false;
    }
    if ((clickCheckBox == null) != (that.clickCheckBox == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // E.g. with super.hashCode() 0, no listeners and isChecked TRUE: the value stays 0 through the
    // zero terms, becomes 1231 at the flag, then 38161 after the unset click listener.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (isChecked != null ? isChecked.hashCode() : 0);
    _result = 31 * _result + (clickCheckBox != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "LayoutExpandableListThirdItemBindingModel_{"
        + "isChecked=" + isChecked
        + ", clickCheckBox=" + clickCheckBox
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // This layout must declare the two variables set in the full bind.
    return R.layout.layout_expandable_list_third_item;
  }

  @Override
  public ExpandableListThirdItemModel id(long id) {
    // Returns this type so chaining continues.
    super.id(id);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // The first variable the layout lacks throws; a null isChecked is passed as is.
    if (!dataBinding.setVariable(10, isChecked)) {
      throw new IllegalStateException("The attribute isChecked was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.setVariable(4, clickCheckBox)) {
      throw new IllegalStateException("The attribute clickCheckBox was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
  }
}
