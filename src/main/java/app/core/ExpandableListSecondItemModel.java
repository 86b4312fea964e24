/*
 * Epoxy data-binding model for one layout row that carries four nullable Boolean flags and a
 * checkbox click listener. Fluent setters call onMutation and then store each value. The values
 * reach the view through setDataBindingVariables in one of two ways: a full bind that throws when
 * the layout lacks a variable, or a diff against the previous model that rebinds only what
 * changed. equals and hashCode use the same fields and count listeners only by whether they are
 * set. Epoxy's diffing and its pre- and post-bind checks for changes made after the model was
 * added both depend on those two methods agreeing.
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

public final class ExpandableListSecondItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Optional callback run from handlePostBind after each bind; equals and hashCode look only at
   * whether it is set, not at which listener it is.
   */
  public OnModelBoundListener<ExpandableListSecondItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  /**
   * Each of the four flags is nullable; a null is sent to the binding as is and counts as equal
   * only to another null in diffs and in equals.
   */
  public Boolean isExpanded;

  public Boolean isChecked;

  public Boolean hasChild;

  public Boolean isCountVisible;

  /**
   * Null when no listener was given; otherwise it wraps the caller's OnModelClickListener so it
   * can be bound to the layout.
   */
  public WrappedEpoxyModelClickListener clickCheckBox;

  // The numbers passed to setVariable are the layout's data binding variable ids.
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel prevModel) {
    // A previous model of another type, or a null one, has no earlier values to diff against, so
    // every variable is set.
    if (!(prevModel instanceof ExpandableListSecondItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ExpandableListSecondItemModel prevDbModel = (ExpandableListSecondItemModel) prevModel;
    // True when the values differ, with two nulls counting as equal; e.g. previous null and
    // current FALSE gives FALSE.equals(null) false, so variable 15 is rebound. The result of
    // setVariable is not checked on this path, unlike in the full bind.
    if (isExpanded != null ? !isExpanded.equals(prevDbModel.isExpanded) : prevDbModel.isExpanded != null) {
      binding.setVariable(15, isExpanded);
    }
    if (isChecked != null ? !isChecked.equals(prevDbModel.isChecked) : prevDbModel.isChecked != null) {
      binding.setVariable(10, isChecked);
    }
    if (hasChild != null ? !hasChild.equals(prevDbModel.hasChild) : prevDbModel.hasChild != null) {
      binding.setVariable(8, hasChild);
    }
    if (isCountVisible != null ? !isCountVisible.equals(prevDbModel.isCountVisible) : prevDbModel.isCountVisible != null) {
      binding.setVariable(11, isCountVisible);
    }
    // Only a switch between null and non-null counts as a change, the same test that equals uses.
    if ((clickCheckBox == null) != (prevDbModel.clickCheckBox == null)) {
      binding.setVariable(4, clickCheckBox);
    }
  }

  public ExpandableListSecondItemModel onBind(
      OnModelBoundListener<ExpandableListSecondItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the write so Epoxy's debug validation can reject a change made after
    // the model was added to a controller.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  public ExpandableListSecondItemModel expanded(Boolean isExpanded) {
    onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  public ExpandableListSecondItemModel isChecked(Boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  public ExpandableListSecondItemModel hasChild(Boolean hasChild) {
    onMutation();
    this.hasChild = hasChild;
    return this;
  }

  public ExpandableListSecondItemModel isCountVisible(Boolean isCountVisible) {
    onMutation();
    this.isCountVisible = isCountVisible;
    return this;
  }

  public ExpandableListSecondItemModel clickCheckBox(
      OnModelClickListener<ExpandableListSecondItemModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // A null listener clears the field instead of being wrapped.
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
    // super.addTo comes first; the debug validation checks the model as it stands once added.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    // position is used only in the error message; the check compares the model's current state
    // with the state recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      // The listener runs before the check below, so any change it makes to the model raises the
      // error.
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExpandableListSecondItemModel)) {
      return false;
    }
    // super.equals covers the base model's own state, so two rows with the same flags but
    // different base state still differ.
    if (!super.equals(o)) {
      return false;
    }
    ExpandableListSecondItemModel that = (ExpandableListSecondItemModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if (isExpanded != null ? !isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
      return false;
    }
    if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {
      return false;
    }
    if (hasChild != null ? !hasChild.equals(that.hasChild) : that.hasChild != null) {
      return false;
    }
    if (isCountVisible != null ? !isCountVisible.equals(that.isCountVisible) : that.isCountVisible != null) {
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
    // Listeners add 1 when set and 0 when not, mirroring equals; each of the three constant 0
    // terms only multiplies the result by 31. E.g. with super.hashCode() 0 and only boundListener
    // set, the value is 1 here and 29791 after the zero terms.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    // Boolean.hashCode gives 1231 for true and 1237 for false; a null flag adds 0.
    _result = 31 * _result + (isExpanded != null ? isExpanded.hashCode() : 0);
    _result = 31 * _result + (isChecked != null ? isChecked.hashCode() : 0);
    _result = 31 * _result + (hasChild != null ? hasChild.hashCode() : 0);
    _result = 31 * _result + (isCountVisible != null ? isCountVisible.hashCode() : 0);
    _result = 31 * _result + (clickCheckBox != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The base model's description is appended after the field list.
    return "LayoutExpandableListSecondItemBindingModel_{"
        + "isExpanded=" + isExpanded
        + ", isChecked=" + isChecked
        + ", hasChild=" + hasChild
        + ", isCountVisible=" + isCountVisible
        + ", clickCheckBox=" + clickCheckBox
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // The binding for this layout must declare all five variables set below, or a full bind
    // throws.
    return R.layout.layout_expandable_list_second_item;
  }

  @Override
  public ExpandableListSecondItemModel id(long id) {
    // Returns this class so chained setters keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Variables are set one at a time and the first one the layout lacks throws, which leaves any
    // earlier ones already set.
    if (!dataBinding.setVariable(15, isExpanded)) {
      throw new IllegalStateException("The attribute isExpanded was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.setVariable(10, isChecked)) {
      throw new IllegalStateException("The attribute isChecked was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.setVariable(8, hasChild)) {
      throw new IllegalStateException("The attribute hasChild was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.setVariable(11, isCountVisible)) {
      throw new IllegalStateException("The attribute isCountVisible was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
    if (!dataBinding.setVariable(4, clickCheckBox)) {
      throw new IllegalStateException("The attribute clickCheckBox was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
  }
}
