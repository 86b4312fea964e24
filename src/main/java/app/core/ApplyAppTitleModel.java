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
 * Epoxy data-binding model for layout_apply_app_title; the layout has no variables set from this
 * model, so its state is only the bound listener and the base fields.
 */
public final class ApplyAppTitleModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>
{
    public OnModelBoundListener<ApplyAppTitleModel, DataBindingHolder> boundListener;
    
    @Override
    public final void A(ViewDataBinding binding, EpoxyModel previousModel) {
        // A model of another type cannot be diffed against, and with no variables there is nothing
        // to rebind either way.
        if (!(previousModel instanceof ApplyAppTitleModel)) {
            return;
        }
        final ApplyAppTitleModel previousModel_ = (ApplyAppTitleModel)previousModel;
    }
    
    @Override
    public final void a(final Object holder, final int modelPosition) {
        // Fails if the model's state changed after it was added to the controller and before this
        // bind.
        t(modelPosition, "The model was changed between being added to the controller and being bound.");
    }
    
    @Override
    public final void b(final int mPosition, final Object object) {
        // Read once into a local so the null check and the call see the same listener.
        final OnModelBoundListener<ApplyAppTitleModel, DataBindingHolder> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.g(mPosition, this, (DataBindingHolder)object);
        }
        // Checked after the listener runs, so a listener that changes the model during bind is
        // caught here.
        t(mPosition, "The model was changed during the bind call.");
    }
    
    @Override
    public final void c(final EpoxyController controller) {
        // Registers the model before d() runs, which relies on it being added.
        controller.addInternal(this);
        d(controller);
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
        // Listeners count only by presence, so two models with different non-null listeners still
        // compare equal and cause no rebind.
        return (this.boundListener == null) == (that.boundListener == null);
    }
    
    @Override
    public final int hashCode() {
        final int boundListener = (this.boundListener != null) ? 1 : 0;
        // The three zero slots keep the hash layout of the other models; only listener presence
        // adds to the hash.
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
                .startBuilder("LayoutApplyAppTitleBindingModel_{}")
                .append(super.toString())
                .toString();
    }
    
    @Override
    public final void s(final EpoxyHolder holder) {
        super.B((DataBindingHolder)holder);
    }

    @Override
    public final int i() {
        return R.layout.layout_apply_app_title;
    }

    /**
     * Intentionally empty: the layout has no variables to set.
     */
    @Override
    public final void z(ViewDataBinding viewBinding) {
    }
}
