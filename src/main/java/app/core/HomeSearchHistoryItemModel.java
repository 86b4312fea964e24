package app.core;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import app.home.ItemClickListener;
import jp.taltanor.android.baito.Foreign.R;

/**
 * A Epoxy model for {@link ViewDataBinding} with layout {@code layout_home_search_history_item}.
 */
public final class HomeSearchHistoryItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  /**
   * Only whether this listener is null affects equals and hashCode.
   */
  public OnModelBoundListener<HomeSearchHistoryItemModel, DataBindingEpoxyModel.DataBindingHolder> listener;

  @Override
  public void c(EpoxyController controller) {
    controller.addInternal(this);
    // The model is added to the controller before d is called with it.
    d(controller);
  }

  @Override
  public void b(int position, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (listener != null) {
        // The listener is called before the check, so any change it makes to the model is
        // reported.
        listener.g(position, this, object );
    }
    // Throws with this message if the model changed during the bind call.
    t(position, "The model was changed during the bind call.");
  }

  @Override
  public void s(Object object) {
    // Any holder that is not a DataBindingHolder fails the cast with ClassCastException.
    super.B((DataBindingEpoxyModel.DataBindingHolder) object);
  }

  @Override
  public void s(EpoxyHolder holder) {
    super.B((DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  @Override
  public void setDataBindingVariables(final ViewDataBinding binding) {
  }

  @SuppressWarnings({"unchecked", "MismatchedUpdateOfCollection"})
  @Override
  public void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    // There are no layout variables, so a previous model of another type needs nothing rebound.
    if (!(previousModel instanceof HomeSearchHistoryItemModel)) {
      return;
    }
    HomeSearchHistoryItemModel that = (HomeSearchHistoryItemModel) previousModel;
  }

  @Override
  public final void a(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The check fails if the model was changed after being added and before binding.
    t(position, "The model was changed between being added to the controller and being bound.");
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
    // Different non-null listeners still compare equal, so swapping one does not cause a rebind.
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash changes only with listener presence; the later zero terms have no effect.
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
  public int i() {
    return R.layout.layout_home_search_history_item;
  }

  public HomeSearchHistoryItemModel setListener(ItemClickListener listener) {
    // p is called before the field is written, so a model that is already added is checked.
    this.p();
    this.listener = listener;
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }
}
