package app.core;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import app.apply.ApplyAppInputSelectCallback;
import jp.taltanor.android.baito.Foreign.R;

/**
 * A Epoxy model for {@link ViewDataBinding} with layout {@code layout_home_recommend_info_item}.
 */
public final class HomeRecommendInfoItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  /**
   * Equality and hashing use only whether this bind callback is set, never its identity.
   */
  public OnModelBoundListener<HomeRecommendInfoItemModel, DataBindingEpoxyModel.DataBindingHolder> listener;

  @Override
  public void c(EpoxyController controller) {
    controller.addInternal(this);
    // d is called only after the controller has added this model.
    d(controller);
  }

  @Override
  public void b(int position, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (listener != null) {
        // The listener runs before the state check so that any change it makes to the model is
        // detected.
        listener.g(position, this, object );
    }
    // Throws with this message if the model changed during the bind call.
    t(position, "The model was changed during the bind call.");
  }

  @Override
  public void s(Object object) {
    // Casts to DataBindingHolder; passing any other holder type throws ClassCastException.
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
    // This layout has no variables, so a previous model of another type needs no work.
    if (!(previousModel instanceof HomeRecommendInfoItemModel)) {
      return;
    }
    HomeRecommendInfoItemModel that = (HomeRecommendInfoItemModel) previousModel;
  }

  @Override
  public final void a(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The check fails if the model was changed after being added to the controller and before
    // binding.
    t(position, "The model was changed between being added to the controller and being bound.");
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
    // Swapping one non-null listener for another leaves the models equal and triggers no rebind.
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Only listener presence (1 or 0) affects the hash; the zero terms add nothing.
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
  public int i() {
    return R.layout.layout_home_recommend_info_item;
  }

  public HomeRecommendInfoItemModel setListener(ApplyAppInputSelectCallback listener) {
    // p runs before the assignment, so changing an already-added model is checked first.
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
