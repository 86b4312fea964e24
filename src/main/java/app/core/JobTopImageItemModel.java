package app.core;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import app.callbacks.AnalyticsCallback;
import jp.taltanor.android.baito.Foreign.R;

/**
 * Epoxy model for layout_job_top_image_item; equality depends only on whether a listener is set.
 */
public final class JobTopImageItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  public OnModelBoundListener<JobTopImageItemModel, DataBindingEpoxyModel.DataBindingHolder> listener;

  @Override
  public void c(EpoxyController controller) {
    controller.addInternal(this);
    // d is called only after the controller has added this model.
    d(controller);
  }

  @Override
  public void b(int position, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (listener != null) {
        // The listener runs before the check, so any change it makes is detected.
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
    // This layout has no variables, so nothing is rebound.
    if (!(previousModel instanceof JobTopImageItemModel)) {
      return;
    }
    JobTopImageItemModel that = (JobTopImageItemModel) previousModel;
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
    if (!(o instanceof JobTopImageItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobTopImageItemModel that = (JobTopImageItemModel) o;
    // Different non-null listeners compare equal and cause no rebind.
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Only listener presence varies the hash.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    return "LayoutJobTopImageItemBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int i() {
    return R.layout.layout_job_top_image_item;
  }

  public JobTopImageItemModel setListener(AnalyticsCallback listener) {
    // p runs before the field is written, so a change to an already-added model is checked.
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
