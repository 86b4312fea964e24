/*
 * Epoxy model that binds layout_search_result_job_item through data binding without setting any
 * variables, holding just an optional bound listener set through boundListener(). Mutations call
 * onMutation() first, and addTo() places the model in a controller and starts debug validation.
 * The bind hooks verify the state before the bind and again after the listener runs. Equality and
 * hashing treat the listener only as present or absent.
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

public final class SearchResultJobItemModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>
{
    /**
     * Left null when no callback is wanted; handlePostBind() then only runs its check.
     */
    public OnModelBoundListener<SearchResultJobItemModel, DataBindingHolder> boundListener;
    
    @Override
    public final void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
        if (!(previousModel instanceof SearchResultJobItemModel)) {
            // No variables exist, so this returns without binding on every path.
            return;
        }
        final SearchResultJobItemModel previousModel_ = (SearchResultJobItemModel)previousModel;
    }
    
    public final SearchResultJobItemModel boundListener(final OnModelBoundListener<SearchResultJobItemModel, DataBindingHolder> callback) {
        // onMutation() runs before the field changes so a change after the model is added to a controller
        // is reported.
        this.onMutation();
        this.boundListener = callback;
        return this;
    }
    
    @Override
    public final void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder holder, final int modelPosition) {
        // Reports edits made after the model was added and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", modelPosition);
    }
    
    @Override
    public final void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int mPosition) {
        // Read once into a local, then tested and called.
        final OnModelBoundListener<SearchResultJobItemModel, DataBindingHolder> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, (DataBindingHolder)object, mPosition);
        }
        // Placed after the callback so the callback's own edits are caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", mPosition);
    }
    
    @Override
    public final void addTo(final EpoxyController controller) {
        // The model is added to the controller before addWithDebugValidation() runs.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchResultJobItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final SearchResultJobItemModel that = (SearchResultJobItemModel)o;
        // Listener equality is by presence alone, so replacing one listener with another does not
        // make two models differ.
        return (this.boundListener == null) == (that.boundListener == null);
    }
    
    @Override
    public final int hashCode() {
        final int boundListener = (this.boundListener != null) ? 1 : 0;
        // The three trailing '* 31 + 0' steps multiply by 29791; for a base hash of 3 with a
        // listener set, the result is (93 + 1)*29791 = 2800354.
        return (((super.hashCode() * 31 + boundListener) * 31 + 0) * 31 + 0) * 31 + 0;
    }
    
    @Override
    public final SearchResultJobItemModel id(final long id) {
        // Returns this type so setter chains keep it.
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LayoutSearchResultJobItemBindingModel_{}")
                .append(super.toString())
                .toString();
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.layout_search_result_job_item;
    }

    /**
     * Empty because no variables are passed to this layout.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding viewBinding) {
    }
}
