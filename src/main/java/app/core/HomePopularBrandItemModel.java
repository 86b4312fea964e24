/*
 * Defines an Epoxy data-binding model for the popular brand item layout that binds no layout
 * variables and carries only an optional bound listener. Equality and hashCode cover the base
 * model state plus whether a listener is set. The pre-bind and post-bind hooks compare that hash
 * with the value recorded when the model was added, so onBind and id must be called before the
 * model goes to a controller.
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
 * A Epoxy model for {@link ViewDataBinding} with layout {@code layout_home_popular_brand_item}.
 */
public final class HomePopularBrandItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  /**
   * Only whether this is null takes part in equals and hashCode, so two models with different
   * non-null listeners compare equal.
   */
  public OnModelBoundListener<HomePopularBrandItemModel, DataBindingEpoxyModel.DataBindingHolder> listener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The controller registers the model first, then addWithDebugValidation() runs with that same controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (listener != null) {
        // The listener runs before the post-bind check, so a listener that changes this model
        // makes that check throw.
        listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The layout gets no variables, so a full bind leaves the binding as it is.
   */
  @Override
  public void setDataBindingVariables(final ViewDataBinding binding) {
  }

  @SuppressWarnings({"unchecked", "MismatchedUpdateOfCollection"})
  @Override
  public void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    // A partial rebind has no values to compare, so both branches leave the binding untouched.
    if (!(previousModel instanceof HomePopularBrandItemModel)) {
      return;
    }
    HomePopularBrandItemModel that = (HomePopularBrandItemModel) previousModel;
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
    if (!(o instanceof HomePopularBrandItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomePopularBrandItemModel that = (HomePopularBrandItemModel) o;
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For base hash h this ends as h*31^4 + 29791 when a listener is set and h*31^4 otherwise,
    // with int overflow wrapping.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    return "LayoutHomePopularBrandItemBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.layout_home_popular_brand_item;
  }

  public HomePopularBrandItemModel onBind(OnModelBoundListener<HomePopularBrandItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation() runs before the field is written, so a model that is already added is checked before it
    // changes.
    this.onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public HomePopularBrandItemModel id(long id) {
    super.id(id);
    return this;
  }
}
