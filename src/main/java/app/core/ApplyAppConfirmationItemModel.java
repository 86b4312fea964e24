/*
 * Epoxy row model for layout_apply_app_confirmation_item that passes no data-binding variables to
 * the layout; its only state is an optional bind listener. Setting the listener marks a mutation.
 * handlePreBind() checks that the model is unchanged since it was added to a controller, and
 * handlePostBind() runs the listener and then repeats that check. equals() and hashCode() add only
 * whether a listener is present to the superclass result.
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

public final class ApplyAppConfirmationItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public OnModelBoundListener<ApplyAppConfirmationItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

    /**
     * A partial rebind from a previous model has no variables to compare, so neither branch pushes
     * anything to the binding.
     */
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ApplyAppConfirmationItemModel)) {
            return;
        }

        ApplyAppConfirmationItemModel that = (ApplyAppConfirmationItemModel) previousModel;

    }

    public void setDataBindingVariables(ViewDataBinding dataBinding) {
    }

    public ApplyAppConfirmationItemModel onBind(OnModelBoundListener<ApplyAppConfirmationItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        OnModelBoundListener<ApplyAppConfirmationItemModel, DataBindingEpoxyModel.DataBindingHolder> listener
                = this.boundListener;
        if (listener != null) {
            // The listener runs before the second check, so a listener that edits this model is
            // reported by that check.
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // The model is registered with the controller first and then recorded, so the later
        // validateStateHasNotChangedSinceAdded() calls compare against its state at this point.
        addWithDebugValidation(modelCollector);
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ApplyAppConfirmationItemModel)) return false;
        if (!super.equals(o)) return false;
        ApplyAppConfirmationItemModel that = (ApplyAppConfirmationItemModel) o;
        // Only the presence of a listener counts, so two models with different non-null listeners
        // compare equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with super.hashCode() 10 and a listener set, (10*31+1)*31*31*31 = 9265001;
        // without a listener the result is 9235210.
        return (((super.hashCode() * 31 + (boundListener != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public ApplyAppConfirmationItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.layout_apply_app_confirmation_item;
    }

    public String toString() {
        return "LayoutApplyAppConfirmationItemBindingModel_{"
                +"}"
                + super.toString();
    }
}
