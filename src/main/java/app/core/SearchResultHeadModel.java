/*
 * Epoxy data-binding model for layout_search_result_head that writes no binding variables and
 * stores only an optional bound listener. Its listener setter is named boundListener(), and
 * resetId() sets the id through the same base id() path as id(long). Around each bind,
 * handlePreBind() and handlePostBind() check that the model is unchanged since being added to a
 * controller, and the listener is invoked between them.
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

public final class SearchResultHeadModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>
{
    /**
     * Optional; compared only by presence in equals() and hashCode().
     */
    public OnModelBoundListener<SearchResultHeadModel, DataBindingHolder> boundListener;
    
    @Override
    public final void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
        if (!(previousModel instanceof SearchResultHeadModel)) {
            // Nothing is rebound whatever the previous model is, since no variables are declared.
            return;
        }
        final SearchResultHeadModel previousModel_ = (SearchResultHeadModel)previousModel;
    }
    
    public final SearchResultHeadModel resetId() {
        // Goes straight to the base id(long), so it behaves like id(0L) while returning this type.
        super.id(0L);
        return this;
    }
    
    public final SearchResultHeadModel boundListener(final OnModelBoundListener<SearchResultHeadModel, DataBindingHolder> callback) {
        // onMutation() runs before assignment so a change made after the model is added to a controller is
        // reported.
        this.onMutation();
        this.boundListener = callback;
        return this;
    }
    
    @Override
    public final void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder holder, final int modelPosition) {
        // Reports an edit made after the model was added to a controller and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", modelPosition);
    }
    
    @Override
    public final void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int mPosition) {
        final OnModelBoundListener<SearchResultHeadModel, DataBindingHolder> boundListener = this.boundListener;
        if (boundListener != null) {
            // Receives the model, the holder and the bind position.
            boundListener.onModelBound(this, (DataBindingHolder)object, mPosition);
        }
        // Placed after the callback so edits made inside it are reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", mPosition);
    }
    
    @Override
    public final void addTo(final EpoxyController controller) {
        // The model has to be in the controller before addWithDebugValidation() is called.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchResultHeadModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final SearchResultHeadModel that = (SearchResultHeadModel)o;
        // Any two non-null listeners compare equal here.
        return (this.boundListener == null) == (that.boundListener == null);
    }
    
    @Override
    public final int hashCode() {
        final int boundListener = (this.boundListener != null) ? 1 : 0;
        // Worked example: a base hash of 1 with no listener gives (31 + 0)*29791 = 923521.
        return (((super.hashCode() * 31 + boundListener) * 31 + 0) * 31 + 0) * 31 + 0;
    }
    
    @Override
    public final SearchResultHeadModel id(final long id) {
        // Overridden only to narrow the return type.
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LayoutSearchResultHeadBindingModel_{}")
                .append(super.toString())
                .toString();
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.layout_search_result_head;
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding viewBinding) {
    }
}
