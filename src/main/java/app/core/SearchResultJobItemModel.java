package app.core;

import androidx.databinding.ViewDataBinding;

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
 * Epoxy data-binding model for layout_search_result_job_item; beyond the base state it holds only
 * the bound listener.
 */
public final class SearchResultJobItemModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>
{
    public OnModelBoundListener<SearchResultJobItemModel, DataBindingHolder> boundListener;
    
    @Override
    public final void A(final ViewDataBinding binding, final EpoxyModel previousModel) {
        // No variables, so a previous model of any type needs no partial rebind.
        if (!(previousModel instanceof SearchResultJobItemModel)) {
            return;
        }
        final SearchResultJobItemModel previousModel_ = (SearchResultJobItemModel)previousModel;
    }
    
    public final SearchResultJobItemModel setBoundListener(final androidx.fragment.app.f_2 callback) {
        // p() runs before the field changes so a change after the model is added to a controller
        // is reported.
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
        // Local copy so the null check and invocation agree.
        final OnModelBoundListener<SearchResultJobItemModel, DataBindingHolder> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.g(mPosition, this, (DataBindingHolder)object);
        }
        // Placed after the listener call so model edits made during bind fail here.
        t(mPosition, "The model was changed during the bind call.");
    }
    
    @Override
    public final void c(final EpoxyController controller) {
        // The model is added to the controller before d() runs.
        controller.addInternal(this);
        d(controller);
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
        // Only listener presence matters; distinct non-null listeners compare equal.
        return (this.boundListener == null) == (that.boundListener == null);
    }
    
    @Override
    public final int hashCode() {
        final int boundListener = (this.boundListener != null) ? 1 : 0;
        // The hash is built from the base hash and listener presence only.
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
                .startBuilder("LayoutSearchResultJobItemBindingModel_{}")
                .append(super.toString())
                .toString();
    }
    
    @Override
    public final void s(final EpoxyHolder holder) {
        super.B((DataBindingHolder)holder);
    }
    
    @Override
    public final int i() {
        return R.layout.layout_search_result_job_item;
    }

    /**
     * Empty: the layout binds nothing from this model.
     */
    @Override
    public final void z(ViewDataBinding viewBinding) {
    }
}
