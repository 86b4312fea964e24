/*
 * Binds layout_search_condition_selected_item through Epoxy data binding with no variables of its
 * own. The only behaviour beyond the base model is the bound-listener callback and the debug
 * checks. A model is configured through onBind() and id(), added with addTo(), then bound.
 * handlePreBind() verifies nothing changed after adding, the listener runs in handlePostBind(),
 * and a final check catches changes made during that callback. equals() and hashCode() agree in
 * counting the listener only as present or absent.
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

/**
 * Epoxy data-binding model for layout_search_condition_selected_item; it carries only a bound
 * listener beyond the base state.
 */
public final class SearchConditionSelectedItemModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>
{
    /**
     * Nullable; handlePostBind() skips the callback when it is null.
     */
    public OnModelBoundListener<SearchConditionSelectedItemModel, DataBindingHolder> boundListener;
    
    @Override
    public final void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
        if (!(previousModel instanceof SearchConditionSelectedItemModel)) {
            // The incremental bind has nothing to compare, so it returns on either path without
            // touching the binding.
            return;
        }
        final SearchConditionSelectedItemModel previousModel_ = (SearchConditionSelectedItemModel)previousModel;
    }
    
    /**
     * onMutation() runs before the field is written so a change made after the model is added to a
     * controller is reported instead of passing silently.
     */
    public final SearchConditionSelectedItemModel onBind(final OnModelBoundListener<SearchConditionSelectedItemModel, DataBindingHolder> callback) {
        this.onMutation();
        // Stored as the generic bound listener; it is invoked from handlePostBind() with the position and
        // holder.
        this.boundListener = callback;
        return this;
    }
    
    @Override
    public final void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder holder, final int modelPosition) {
        // Reports a change made between adding the model to a controller and binding it at this
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", modelPosition);
    }
    
    @Override
    public final void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int mPosition) {
        // Copied to a local so the null test and the call use the same reference.
        final OnModelBoundListener<SearchConditionSelectedItemModel, DataBindingHolder> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, (DataBindingHolder)object, mPosition);
        }
        // This second check comes after the callback so that changes the callback makes are
        // caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", mPosition);
    }
    
    @Override
    public final void addTo(final EpoxyController controller) {
        // Adding to the controller must precede addWithDebugValidation().
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchConditionSelectedItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final SearchConditionSelectedItemModel that = (SearchConditionSelectedItemModel)o;
        // Both equals() and hashCode() reduce the listener to present or absent, so equal models
        // get the same listener term in the hash.
        return (this.boundListener == null) == (that.boundListener == null);
    }
    
    @Override
    public final int hashCode() {
        final int boundListener = (this.boundListener != null) ? 1 : 0;
        // For a base hash of 0 with a listener set, the result is (0*31 + 1)*29791 = 29791.
        return (((super.hashCode() * 31 + boundListener) * 31 + 0) * 31 + 0) * 31 + 0;
    }
    
    @Override
    public final SearchConditionSelectedItemModel id(final long id) {
        super.id(id);
        return this;
    }

    @Override
    public final SearchConditionSelectedItemModel id(final CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LayoutSearchConditionSelectedItemBindingModel_{}")
                .append(super.toString())
                .toString();
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.layout_search_condition_selected_item;
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding viewBinding) {
    }
}
