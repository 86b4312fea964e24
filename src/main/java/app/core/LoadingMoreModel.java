/*
 * Epoxy model for the layout_common_loading_more layout that binds no layout variables, leaving an
 * optional bound listener as its only own state. Each bind is bracketed by handlePreBind() and
 * handlePostBind(), which check that the model's state is unchanged since addTo() added it to a
 * controller. The listener runs between those two checks. equals() and hashCode() see the listener
 * only as present or absent.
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

public final class LoadingMoreModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>
{
    /**
     * Public and nullable; setting it through onBind() adds the onMutation() check that a direct
     * write skips.
     */
    public OnModelBoundListener<LoadingMoreModel, DataBindingHolder> boundListener;

    public final LoadingMoreModel onBind(final OnModelBoundListener<LoadingMoreModel, DataBindingHolder> listener) {
        // Called before the write so a change made after the model is added to a controller is
        // reported.
        this.onMutation();
        this.boundListener = listener;
        return this;
    }
    
    @Override
    public final void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
        if (!(previousModel instanceof LoadingMoreModel)) {
            // No layout variables exist here, so neither branch writes to the binding.
            return;
        }
        final LoadingMoreModel previousModel_ = (LoadingMoreModel)previousModel;
    }
    
    @Override
    public final void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder holder, final int modelPosition) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", modelPosition);
    }
    
    @Override
    public final void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int mPosition) {
        // Read into a local once so the same listener is tested and then called.
        final OnModelBoundListener<LoadingMoreModel, DataBindingHolder> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, (DataBindingHolder)object, mPosition);
        }
        // Checked after the callback, so edits the callback makes to the model are caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", mPosition);
    }
    
    @Override
    public final void addTo(final EpoxyController controller) {
        // The model must be added to the controller before addWithDebugValidation() is called.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LoadingMoreModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final LoadingMoreModel that = (LoadingMoreModel)o;
        // Two models with different non-null listeners are equal, so swapping the listener alone
        // does not count as a change.
        return (this.boundListener == null) == (that.boundListener == null);
    }
    
    @Override
    public final int hashCode() {
        final int boundListener = (this.boundListener != null) ? 1 : 0;
        // Example: a base hash of 2 with no listener gives (2*31 + 0)*29791 = 1847042; with a
        // listener set it gives 1876833.
        return (((super.hashCode() * 31 + boundListener) * 31 + 0) * 31 + 0) * 31 + 0;
    }
    
    @Override
    public final LoadingMoreModel id(final long id) {
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LayoutCommonLoadingMoreBindingModel_{}")
                .append(super.toString())
                .toString();
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.layout_common_loading_more;
    }

    /**
     * Empty because this model passes no variables to the binding.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding viewBinding) {
    }
}
