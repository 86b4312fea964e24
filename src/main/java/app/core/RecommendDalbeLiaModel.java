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
 * Epoxy data-binding model for layout_common_recommend_job_cassette; beyond the base state it
 * holds only the bound listener.
 */
public final class RecommendDalbeLiaModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>
{
    public OnModelBoundListener<RecommendDalbeLiaModel, DataBindingHolder> boundListener;
    
    @Override
    public final void A(final ViewDataBinding binding, final EpoxyModel previousModel) {
        // No variables to diff, so the type check only guards the unused cast.
        if (!(previousModel instanceof RecommendDalbeLiaModel)) {
            return;
        }
        final RecommendDalbeLiaModel previousModel_ = (RecommendDalbeLiaModel)previousModel;
    }
    
    /**
     * p() runs first so changing the listener after the model is added to a controller is
     * reported.
     */
    public final RecommendDalbeLiaModel setBoundListener(final androidx.fragment.app.f_2 callback) {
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
        // Read into a local so the null check and the call refer to the same listener.
        final OnModelBoundListener<RecommendDalbeLiaModel, DataBindingHolder> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.g(mPosition, this, (DataBindingHolder)object);
        }
        // After the listener call, so a listener mutating this model during bind is caught.
        t(mPosition, "The model was changed during the bind call.");
    }
    
    @Override
    public final void c(final EpoxyController controller) {
        // Must be added to the controller before d() runs.
        controller.addInternal(this);
        d(controller);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RecommendDalbeLiaModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final RecommendDalbeLiaModel that = (RecommendDalbeLiaModel)o;
        // Listener identity is ignored; only null versus non-null affects equality.
        return (this.boundListener == null) == (that.boundListener == null);
    }
    
    @Override
    public final int hashCode() {
        final int boundListener = (this.boundListener != null) ? 1 : 0;
        // Only listener presence adds to the hash, as a 0 or 1.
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
                .startBuilder("LayoutCommonRecommendDalbeLiaBindingModel_{}")
                .append(super.toString())
                .toString();
    }
    
    @Override
    public final void s(final EpoxyHolder holder) {
        super.B((DataBindingHolder)holder);
    }
    
    @Override
    public final int i() {
        return R.layout.layout_common_recommend_job_cassette;
    }

    /**
     * Empty: nothing in the layout to bind.
     */
    @Override
    public final void z(ViewDataBinding viewBinding) {
    }
}
