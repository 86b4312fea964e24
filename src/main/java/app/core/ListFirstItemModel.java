/*
 * Defines an Epoxy data-binding model for the list first item layout that carries only an optional
 * bound listener. A full bind writes a single layout variable, always null. Its state for equals
 * and hashCode is the base model plus whether a listener is set. The pre-bind and post-bind hooks
 * compare that hash with the value recorded at add time, so onBind and id must come before adding.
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
 * A Epoxy model for {@link ViewDataBinding} with layout {@code layout_list_first_item}.
 */
public final class ListFirstItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  /**
   * Only whether this is null counts in equals and hashCode; the listener object is not compared.
   */
  public OnModelBoundListener<ListFirstItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  public ListFirstItemModel onBind(OnModelBoundListener<ListFirstItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation() is called only after the model has been added to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (boundListener != null) {
        // The listener runs before the post-bind check, so a listener that alters this model makes
        // that check throw.
        boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void setDataBindingVariables(final ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable for that ID, and that is turned
    // into an IllegalStateException here.
    if (!binding.setVariable(31, null)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @SuppressWarnings({"unchecked", "MismatchedUpdateOfCollection"})
  @Override
  public void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    // A previous model of another class cannot be diffed, so the full bind runs. A same-class
    // previous model leaves the binding as it was, because the only variable is always null.
    if (!(previousModel instanceof ListFirstItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ListFirstItemModel that = (ListFirstItemModel) previousModel;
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
    if (!(o instanceof ListFirstItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ListFirstItemModel that = (ListFirstItemModel) o;
    return (boundListener == null) == (that.boundListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For base hash h this gives h*31^5 + 923521 (31^4) when a listener is set and h*31^5
    // otherwise, with int overflow wrapping.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    // The bound variable is always null, so it always prints as null.
    return "LayoutListFirstItemBindingModel_{"
        + "title=" + null
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.layout_list_first_item;
  }

  /**
   * Both id overrides return this typed as ListFirstItemModel, so chained calls keep the subclass
   * type.
   */
  @Override
  public ListFirstItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListFirstItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }
}
