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
import listeners.SelectedConditionBoundListener;
import util.TextBuilder;

/**
 * Epoxy data-binding model for layout_search_condition_selected_item; it also implements
 * CallbackHolder and carries only a bound listener beyond the base state.
 */
public final class SearchConditionSelectedItemModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, CallbackHolder
{
    public OnModelBoundListener<SearchConditionSelectedItemModel, DataBindingHolder> boundListener;
    
    @Override
    public final void A(final ViewDataBinding binding, final EpoxyModel previousModel) {
        // No variables exist, so a previous model of any type needs no partial rebind.
        if (!(previousModel instanceof SearchConditionSelectedItemModel)) {
            return;
        }
        final SearchConditionSelectedItemModel previousModel_ = (SearchConditionSelectedItemModel)previousModel;
    }
    
    /**
     * p() runs before the field is written so a change made after the model is added to a
     * controller is reported instead of passing silently.
     */
    public final SearchConditionSelectedItemModel setBoundListener(final SelectedConditionBoundListener callback) {
        this.p();
        // Stored as the generic bound listener; it is invoked from b() with the position and
        // holder.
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
        // Local copy keeps the null check and call consistent.
        final OnModelBoundListener<SearchConditionSelectedItemModel, DataBindingHolder> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.g(mPosition, this, (DataBindingHolder)object);
        }
        // Placed after the listener call so a listener that mutates this model during bind fails
        // here.
        t(mPosition, "The model was changed during the bind call.");
    }
    
    @Override
    public final void c(final EpoxyController controller) {
        // Adding to the controller must precede d().
        controller.addInternal(this);
        d(controller);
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
        // Equality looks only at listener presence, so replacing one listener with another
        // triggers no rebind.
        return (this.boundListener == null) == (that.boundListener == null);
    }
    
    @Override
    public final int hashCode() {
        final int boundListener = (this.boundListener != null) ? 1 : 0;
        // Hash depends on the base hash and a 0 or 1 for listener presence.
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
                .startBuilder("LayoutSearchConditionSelectedItemBindingModel_{}")
                .append(super.toString())
                .toString();
    }
    
    @Override
    public final void s(final EpoxyHolder holder) {
        super.B((DataBindingHolder)holder);
    }
    
    @Override
    public final int i() {
        return R.layout.layout_search_condition_selected_item;
    }

    /**
     * Empty because the layout declares no variables for this model.
     */
    @Override
    public final void z(ViewDataBinding viewBinding) {
    }
}
