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
 * A Epoxy model for {@link ViewDataBinding} with layout {@code layout_home_popular_brand_item}.
 */
public final class HomePopularBrandItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  /**
   * Holds the bind callback; equality and hashing consider only whether it is set, never which
   * listener it is.
   */
  public OnModelBoundListener<HomePopularBrandItemModel, DataBindingEpoxyModel.DataBindingHolder> listener;

  @Override
  public void c(EpoxyController controller) {
    controller.addInternal(this);
    // The controller registers the model first, then d runs with that same controller.
    d(controller);
  }

  @Override
  public void b(int position, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (listener != null) {
        // The listener runs before the check below, so a change it makes to this model is caught
        // there.
        listener.g(position, this, object );
    }
    // Throws with this message if the model's state changed while binding.
    t(position, "The model was changed during the bind call.");
  }

  @Override
  public void s(Object object) {
    // Both s overloads cast to DataBindingHolder, so any other holder type throws
    // ClassCastException.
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
    // A previous model of another type leaves the binding untouched, since this layout has no
    // variables to set.
    if (!(previousModel instanceof HomePopularBrandItemModel)) {
      return;
    }
    HomePopularBrandItemModel that = (HomePopularBrandItemModel) previousModel;
  }

  @Override
  public final void a(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The check fails if the model was changed between being added to the controller and being
    // bound.
    t(position, "The model was changed between being added to the controller and being bound.");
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
    // Two models with different non-null listeners still count as equal, so changing only the
    // listener does not cause a rebind.
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The constant zero terms keep hashCode at a fixed shape; only listener presence (1 or 0)
    // varies it.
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
  public int i() {
    return R.layout.layout_home_popular_brand_item;
  }

  public HomePopularBrandItemModel setListener(ItemClickListener listener) {
    // p runs before the field is written, so a model that is already added is checked before it
    // changes.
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
