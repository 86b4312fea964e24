/*
 * Epoxy model that binds the layout_apply_app_title layout through data binding but sets no layout
 * variables, so its only state beyond the base model is an optional bound listener. The listener
 * setter calls onMutation() before writing, and addTo() registers the model with a controller.
 * handlePreBind() and handlePostBind() check before and after each bind that the model's state is
 * unchanged since it was added. equals() and hashCode() count the listener only as present or
 * absent.
 */
package app.core;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import jp.taltanor.android.baito.Foreign.R;

public final class ApplyAppTitleModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>
{
    /**
     * Null means no callback; handlePostBind() reads it once per bind and skips the call when it
     * is null.
     */
    public OnModelBoundListener<ApplyAppTitleModel, DataBindingHolder> boundListener;

    public ApplyAppTitleModel onBind(OnModelBoundListener<ApplyAppTitleModel, DataBindingHolder> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // The model has no layout variables, so there is nothing to bind incrementally; a previous
        // model of another type ends here, and the same-type path below writes nothing either.
        if (!(previousModel instanceof ApplyAppTitleModel)) {
            return;
        }
        final ApplyAppTitleModel previousModel_ = (ApplyAppTitleModel)previousModel;
    }
    
    @Override
    public final void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder holder, final int modelPosition) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", modelPosition);
    }
    
    @Override
    public final void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int mPosition) {
        // Copied to a local so the null test and the call use the same reference.
        final OnModelBoundListener<ApplyAppTitleModel, DataBindingHolder> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, (DataBindingHolder)object, mPosition);
        }
        // Runs after the listener so that a listener which changes the model during the bind is
        // also caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", mPosition);
    }
    
    @Override
    public final void addTo(final EpoxyController controller) {
        // Registers the model before addWithDebugValidation() runs, which relies on it being added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApplyAppTitleModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final ApplyAppTitleModel that = (ApplyAppTitleModel)o;
        return (this.boundListener == null) == (that.boundListener == null);
    }
    
    @Override
    public final int hashCode() {
        final int boundListener = (this.boundListener != null) ? 1 : 0;
        // The listener adds 0 or 1 and the three '* 31 + 0' steps add nothing, so for a base hash
        // h with a listener set the result is (h*31 + 1)*29791, wrapping on int overflow.
        return (((super.hashCode() * 31 + boundListener) * 31 + 0) * 31 + 0) * 31 + 0;
    }
    
    @Override
    public final ApplyAppTitleModel id(final long id) {
        // Overridden only to return this type so setter calls can keep chaining.
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LayoutApplyAppTitleBindingModel_{}")
                .append(super.toString())
                .toString();
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.layout_apply_app_title;
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding viewBinding) {
    }
}
