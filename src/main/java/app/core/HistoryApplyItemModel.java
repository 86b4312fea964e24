/*
 * Epoxy data-binding model for a row that passes no variables to its layout, so both binding
 * methods leave the view untouched. Its only state is an optional bound listener, which a fluent
 * setter stores after calling onMutation and which is invoked after each bind. equals and hashCode
 * add only whether that listener is set to the base model state.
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

public final class HistoryApplyItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  public OnModelBoundListener<HistoryApplyItemModel, DataBindingEpoxyModel.DataBindingHolder> listener;

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel prevModel) {
    // With no variables, there is nothing to compare against the previous model on either branch.
    if (!(prevModel instanceof HistoryApplyItemModel)) {
      return;
    }
    HistoryApplyItemModel prevDbModel = (HistoryApplyItemModel) prevModel;
  }

  public HistoryApplyItemModel listener(OnModelBoundListener<HistoryApplyItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs first so Epoxy's debug validation can reject a change made after the model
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
    // Called before the post-bind check, so any change the listener makes to the model is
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
    if (!(o instanceof HistoryApplyItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HistoryApplyItemModel that = (HistoryApplyItemModel) o;
    // Listeners compare by presence only; two models with different non-null listeners are equal
    // when the base state matches.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // E.g. super.hashCode() 0 with a listener set gives 1, then 29791 after the three zero terms.
    _result = 31 * _result + (listener != null ? 1 : 0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    return _result;
  }

  @Override
  public String toString() {
    return "LayoutHistoryApplyItemBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.layout_history_apply_item;
  }

  @Override
  public HistoryApplyItemModel id(long id) {
    super.id(id);
    return this;
  }



  /**
   * Empty because the layout receives no variables from this model.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
  }
}
