package app.core;

import androidx.databinding.ViewDataBinding;

import callbacks.SearchHeadBoundListener;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import jp.taltanor.android.baito.Foreign.R;
import util.TextBuilder;

/**
 * Epoxy data-binding model for layout_search_result_head; beyond the base state it holds only a
 * bound listener.
 */
public final class SearchResultHeadModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>
{
    public OnModelBoundListener<SearchResultHeadModel, DataBindingHolder> boundListener;
    
    @Override
    public final void A(final ViewDataBinding binding, final EpoxyModel previousModel) {
        // With no variables, a previous model of any type needs no partial rebind.
        if (!(previousModel instanceof SearchResultHeadModel)) {
            return;
        }
        final SearchResultHeadModel previousModel_ = (SearchResultHeadModel)previousModel;
    }
    
    /**
     * Sets the id to 0 through the base setter, so every model reset this way shares that id.
     */
    public final SearchResultHeadModel resetId() {
        super.l(0L);
        return this;
    }
    
    public final SearchResultHeadModel setBoundListener(final SearchHeadBoundListener callback) {
        // p() runs before assignment so a change made after the model is added to a controller is
        // reported.
        this.p();
        this.boundListener = callback;
        return this;
    }
    
    @Override
    public final void a(final Object holder, final int modelPosition) {
        // Fails if the model's state changed after it was added to the controller and before this
        // bind.
        t(modelPosition, "The model was changed between being added to the controller and being bound.");
    }
    
    @Override
    public final void b(final int mPosition, final Object object) {
        // Local copy so a concurrent reassignment cannot split the null check from the call.
        final OnModelBoundListener<SearchResultHeadModel, DataBindingHolder> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.g(mPosition, this, (DataBindingHolder)object);
        }
        // Runs after the listener so model changes made inside the listener are reported.
        t(mPosition, "The model was changed during the bind call.");
    }
    
    @Override
    public final void c(final EpoxyController controller) {
        // The model has to be in the controller before d() is called.
        controller.addInternal(this);
        d(controller);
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
        // Only listener presence is compared, so swapping listeners does not mark the model
        // changed.
        return (this.boundListener == null) == (that.boundListener == null);
    }
    
    @Override
    public final int hashCode() {
        final int boundListener = (this.boundListener != null) ? 1 : 0;
        // Zero slots keep the hash at base hash plus a 0 or 1 for the listener.
        return TextBuilder.combineHash(super.hashCode() * 31, boundListener, 31, 0, 31, 0, 31, 0);
    }
    
    @Override
    public final EpoxyModel l(final long id) {
        super.l(id);
        return this;
    }
    
    @Override
    public final void s(final Object holder) {
        super.B((DataBindingHolder)holder);
    }
    
    @Override
    public final String toString() {
        return TextBuilder
                .startBuilder("LayoutSearchResultHeadBindingModel_{}")
                .append(super.toString())
                .toString();
    }
    
    @Override
    public final void s(final EpoxyHolder holder) {
        super.B((DataBindingHolder)holder);
    }
    
    @Override
    public final int i() {
        return R.layout.layout_search_result_head;
    }

    /**
     * Empty because the layout binds no variables.
     */
    @Override
    public final void z(ViewDataBinding viewBinding) {
    }
}
