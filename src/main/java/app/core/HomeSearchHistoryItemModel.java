/*
 * Defines an Epoxy data-binding model for the search history item layout that binds no layout
 * variables and keeps only an optional bound listener. Its equals and hashCode depend on the base
 * model state and on whether a listener is set. The pre-bind and post-bind hooks check that hash
 * against the value taken when the model was added, so configuration must be done before adding.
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
 * A Epoxy model for {@link ViewDataBinding} with layout {@code layout_home_search_history_item}.
 */
public final class HomeSearchHistoryItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  /**
   * Only null versus non-null counts for equals and hashCode; the listener object itself is never
   * compared.
   */
  public OnModelBoundListener<HomeSearchHistoryItemModel, DataBindingEpoxyModel.DataBindingHolder> listener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added to the controller before addWithDebugValidation() is called with it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (listener != null) {
        // Because the listener runs before validation, a listener that mutates this model causes
        // the check after it to throw.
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
    // There are no fields to diff, so a partial rebind never touches the binding.
    if (!(previousModel instanceof HomeSearchHistoryItemModel)) {
      return;
    }
    HomeSearchHistoryItemModel that = (HomeSearchHistoryItemModel) previousModel;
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
    if (!(o instanceof HomeSearchHistoryItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeSearchHistoryItemModel that = (HomeSearchHistoryItemModel) o;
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
    return "LayoutHomeSearchHistoryItemBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.layout_home_search_history_item;
  }

  public HomeSearchHistoryItemModel onBind(OnModelBoundListener<HomeSearchHistoryItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation() is called before the field is written, so a model that is already added is checked.
    this.onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public HomeSearchHistoryItemModel id(long id) {
    super.id(id);
    return this;
  }
}
