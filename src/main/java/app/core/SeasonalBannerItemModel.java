package app.core;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import app.banner.SeasonalBannerListener;
import jp.taltanor.android.baito.Foreign.R;

/**
 * Epoxy model for layout_home_seasonal_banner_item; equality depends only on whether a listener is
 * set.
 */
public final class SeasonalBannerItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  public OnModelBoundListener<SeasonalBannerItemModel, DataBindingEpoxyModel.DataBindingHolder> listener;

  @Override
  public void c(EpoxyController controller) {
    controller.addInternal(this);
    // d runs only after the controller has added this model.
    d(controller);
  }

  @Override
  public void b(int position, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (listener != null) {
        // The listener is invoked before the check, so any change it makes is caught.
        listener.g(position, this, object );
    }
    // Throws with this message if the model changed during the bind call.
    t(position, "The model was changed during the bind call.");
  }

  @Override
  public void s(Object object) {
    // Non-DataBindingHolder arguments fail the cast with ClassCastException.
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
    // This layout has no variables, so there is nothing to diff against a previous model.
    if (!(previousModel instanceof SeasonalBannerItemModel)) {
      return;
    }
    SeasonalBannerItemModel that = (SeasonalBannerItemModel) previousModel;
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
    if (!(o instanceof SeasonalBannerItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SeasonalBannerItemModel that = (SeasonalBannerItemModel) o;
    // Listener identity is ignored; only null versus non-null matters.
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Only listener presence varies the hash; the zero terms do not.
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
  public int i() {
    return R.layout.layout_home_seasonal_banner_item;
  }

  public SeasonalBannerItemModel setListener(SeasonalBannerListener listener) {
    // p runs before the assignment, so a change to an already-added model is checked.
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
