/*
 * Defines an Epoxy data-binding model for the recommend info item layout that writes no layout
 * variables and holds only an optional bound listener. Its state for diffing is the base model
 * plus whether a listener is set. Both bind hooks check that hash against the one recorded at add
 * time, so any onBind or id call has to come before the model is added.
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

/**
 * A Epoxy model for {@link ViewDataBinding} with layout {@code layout_home_recommend_info_item}.
 */
public final class HomeRecommendInfoItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  /**
   * equals and hashCode see only whether this is null, not which listener it is.
   */
  public OnModelBoundListener<HomeRecommendInfoItemModel, DataBindingEpoxyModel.DataBindingHolder> listener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation() is called only after the controller has added this model.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (listener != null) {
        // The listener is called before the check below, so if it changes the model, that check
        // throws.
        listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * No layout variables exist for this model, so a full bind does nothing.
   */
  @Override
  public void setDataBindingVariables(final ViewDataBinding binding) {
  }

  @SuppressWarnings({"unchecked", "MismatchedUpdateOfCollection"})
  @Override
  public void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    // With no bound values, a rebind does nothing whether or not the previous model has this
    // class.
    if (!(previousModel instanceof HomeRecommendInfoItemModel)) {
      return;
    }
    HomeRecommendInfoItemModel that = (HomeRecommendInfoItemModel) previousModel;
  }

  @Override
  public final void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomeRecommendInfoItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeRecommendInfoItemModel that = (HomeRecommendInfoItemModel) o;
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Starting from base hash h, a set listener gives h*31^4 + 31^3 (29791) and no listener gives
    // h*31^4; int overflow wraps.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    return "LayoutHomeRecommendInfoItemBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.layout_home_recommend_info_item;
  }

  public HomeRecommendInfoItemModel onBind(OnModelBoundListener<HomeRecommendInfoItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation() runs before the assignment, so changing an already-added model is checked first.
    this.onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public HomeRecommendInfoItemModel id(long id) {
    super.id(id);
    return this;
  }
}
