/*
 * Defines an Epoxy data-binding model for the Japanese select layout whose only settable value is
 * the nullable isSelected flag. A full bind writes four layout variables, three of them always
 * null. A rebind against a previous model of the same class writes only isSelected, and only when
 * it changed. Equality and hashCode cover the base state, listener presence and isSelected, and
 * the pre-bind and post-bind checks compare that hash with the value recorded when the model was
 * added.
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

public final class JapaneseSelectModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  public OnModelBoundListener<JapaneseSelectModel, DataBindingEpoxyModel.DataBindingHolder> listener;

  /**
   * Nullable; null, TRUE and FALSE are three distinct states for equals, hashCode and rebinding.
   */
  public Boolean isSelected;

  public JapaneseSelectModel onBind(OnModelBoundListener<JapaneseSelectModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public JapaneseSelectModel isSelected(Boolean isSelected) {
    // onMutation() runs before the write, so a change to a model already added is checked first.
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (listener != null) {
        listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void setDataBindingVariables(final ViewDataBinding binding) {
    // Each setVariable returns false when the layout declares no variable for that ID, and that
    // throws here. The checks run in order, so a failure leaves the later variables unset.
    if (!binding.setVariable(21, null)) {
      throw new IllegalStateException("The attribute level was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(22, null)) {
      throw new IllegalStateException("The attribute mainLabel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(30, null)) {
      throw new IllegalStateException("The attribute subLabel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(17, isSelected)) {
      throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @SuppressWarnings({"unchecked", "MismatchedUpdateOfCollection"})
  @Override
  public void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    // A previous model of another class gives no old values to compare, so every variable is
    // bound.
    if (!(previousModel instanceof JapaneseSelectModel)) {
      setDataBindingVariables(binding);
      return;
    }
    JapaneseSelectModel that = (JapaneseSelectModel) previousModel;
    // This is a null-safe compare. For example, an old null and a new TRUE differ, so the flag is
    // written, while FALSE on both sides skips the write.
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      binding.setVariable(17, isSelected);
    }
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
    if (!(o instanceof JapaneseSelectModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JapaneseSelectModel that = (JapaneseSelectModel) o;
    // Only listener presence matters here, not which listener is set.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For base hash h the result is h*31^8 + 31^7 when a listener is set, plus the isSelected
    // hash: 1231 for TRUE, 1237 for FALSE, 0 for null. Int overflow wraps.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (isSelected != null ? isSelected.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The three always-null variables print as null.
    return "LayoutJapaneseSelectBindingModel_{"
        + "level=" + null
        + ", mainLabel=" + (String) null
        + ", subLabel=" + (String) null
        + ", isSelected=" + isSelected
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.layout_japanese_select;
  }

  /**
   * Both id overrides return this typed as JapaneseSelectModel, so chained setters keep the
   * subclass type.
   */
  @Override
  public JapaneseSelectModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JapaneseSelectModel id(Number... ids) {
    super.id(ids);
    return this;
  }
}
