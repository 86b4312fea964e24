/*
 * Defines an Epoxy data-binding model for the seasonal banner item layout that writes no layout
 * variables and holds only an optional bound listener. Its state for diffing is the base model
 * plus whether a listener is set. Both bind hooks check that hash against the one recorded when
 * the model was added, so any onBind or id call must happen first.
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

public final class SeasonalBannerItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  /**
   * Only whether this is null takes part in equals and hashCode, so two different listeners still
   * give equal models.
   */
  public OnModelBoundListener<SeasonalBannerItemModel, DataBindingEpoxyModel.DataBindingHolder> listener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation() runs only after the controller has added this model.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (listener != null) {
        // Because the listener runs first, a listener that changes the model makes the validation
        // after it throw.
        listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * With no layout variables, a full bind writes nothing.
   */
  @Override
  public void setDataBindingVariables(final ViewDataBinding binding) {
  }

  @SuppressWarnings({"unchecked", "MismatchedUpdateOfCollection"})
  @Override
  public void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    // There are no fields to diff, so a rebind returns without touching the binding in either
    // branch.
    if (!(previousModel instanceof SeasonalBannerItemModel)) {
      return;
    }
    SeasonalBannerItemModel that = (SeasonalBannerItemModel) previousModel;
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
    if (!(o instanceof SeasonalBannerItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SeasonalBannerItemModel that = (SeasonalBannerItemModel) o;
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For base hash h the result is h*31^4 + 29791 with a listener and h*31^4 without one; int
    // overflow wraps.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    return "LayoutHomeSeasonalBannerItemBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.layout_home_seasonal_banner_item;
  }

  public SeasonalBannerItemModel onBind(OnModelBoundListener<SeasonalBannerItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation() runs before the assignment, so a change to an already-added model is checked.
    this.onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public SeasonalBannerItemModel id(long id) {
    super.id(id);
    return this;
  }
}
