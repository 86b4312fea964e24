/*
 * Epoxy data-binding model whose only state is an optional bound listener; the three layout
 * variables it binds are always set to null. A full bind is used for the first bind or when the
 * previous model is of another type; it sets each variable and throws when the layout lacks one.
 * Binding against a previous model of this type changes nothing. equals and hashCode count the
 * listener only by whether it is set.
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

public final class HistoryApplyReportAnswerItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  public OnModelBoundListener<HistoryApplyReportAnswerItemModel, DataBindingEpoxyModel.DataBindingHolder> listener;

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel prevModel) {
    // A null or other-type previous model triggers the full bind, which requires all three
    // variables to exist in the layout.
    if (!(prevModel instanceof HistoryApplyReportAnswerItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    HistoryApplyReportAnswerItemModel prevDbModel = (HistoryApplyReportAnswerItemModel) prevModel;
  }

  public HistoryApplyReportAnswerItemModel onBind(OnModelBoundListener<HistoryApplyReportAnswerItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes first so Epoxy's debug validation can reject a change made after the model
    // was added.
    onMutation();
    this.listener = listener;
    return this;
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
    // The listener runs before the post-bind check, so any change it makes to the model is
    // reported.
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HistoryApplyReportAnswerItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HistoryApplyReportAnswerItemModel that = (HistoryApplyReportAnswerItemModel) o;
    // Only the listener's presence is compared.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each of the six constant 0 terms just multiplies by 31; e.g. super.hashCode() 0 with a
    // listener gives 1 here, then 887503681 (31 to the sixth power) at the end.
    _result = 31 * _result + (listener != null ? 1 : 0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    return _result;
  }

  @Override
  public String toString() {
    // The three fields always print as null, matching the values bound in the full bind.
    return "LayoutHistoryApplyReportAnswerItemBindingModel_{"
        + "viewModel=" + null
        + ", applyReportAnswer=" + null
        + ", applyReportQuestion=" + null
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // This layout must declare the three variables set in the full bind.
    return R.layout.layout_history_apply_report_answer_item;
  }

  @Override
  public HistoryApplyReportAnswerItemModel id(long id) {
    // Returns this type for chaining.
    super.id(id);
    return this;
  }

  // The numbers passed to setVariable are the layout's data binding variable ids.
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Each variable is set to null in turn; the first one missing from the layout throws, with any
    // earlier ones already set.
    if (!dataBinding.setVariable(32, null)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.setVariable(1, null)) {
      throw new IllegalStateException("The attribute applyReportAnswer was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
    if (!dataBinding.setVariable(2, null)) {
      throw new IllegalStateException("The attribute applyReportQuestion was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
  }
}
