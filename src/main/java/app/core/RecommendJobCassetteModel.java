/*
 * Epoxy data-binding model for layout_common_recommend_job_cassette that sends no variables to its
 * binding and holds only an optional bound listener. onBind() records the listener behind the
 * usual onMutation() check, and addTo() registers the model and starts debug validation. The
 * pre-bind and post-bind hooks confirm the model has not changed between being added and the end
 * of the bind. Both id() overloads go to the base model and return this type for chaining.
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

public final class RecommendJobCassetteModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>
{
    /**
     * Nullable; only its presence enters equals() and hashCode().
     */
    public OnModelBoundListener<RecommendJobCassetteModel, DataBindingHolder> boundListener;
    
    @Override
    public final void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
        if (!(previousModel instanceof RecommendJobCassetteModel)) {
            // Whether or not the previous model matches, nothing is rebound because no variables
            // are declared.
            return;
        }
        final RecommendJobCassetteModel previousModel_ = (RecommendJobCassetteModel)previousModel;
    }
    
    /**
     * onMutation() runs first so changing the listener after the model is added to a controller is
     * reported.
     */
    public final RecommendJobCassetteModel onBind(final OnModelBoundListener<RecommendJobCassetteModel, DataBindingHolder> callback) {
        this.onMutation();
        this.boundListener = callback;
        return this;
    }
    
    @Override
    public final void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder holder, final int modelPosition) {
        // Reports a change to the model made after addTo() and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", modelPosition);
    }
    
    @Override
    public final void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int mPosition) {
        final OnModelBoundListener<RecommendJobCassetteModel, DataBindingHolder> boundListener = this.boundListener;
        // The listener receives this model, the holder and the bind position.
        if (boundListener != null) {
            boundListener.onModelBound(this, (DataBindingHolder)object, mPosition);
        }
        // Runs last so a change made by the listener is also reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", mPosition);
    }
    
    @Override
    public final void addTo(final EpoxyController controller) {
        // Must be added to the controller before addWithDebugValidation() runs.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RecommendJobCassetteModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final RecommendJobCassetteModel that = (RecommendJobCassetteModel)o;
        // Listener identity is ignored, so any two non-null listeners compare the same.
        return (this.boundListener == null) == (that.boundListener == null);
    }
    
    @Override
    public final int hashCode() {
        final int boundListener = (this.boundListener != null) ? 1 : 0;
        // Three constant '* 31 + 0' steps follow the listener bit, so the result is (base*31 + 0
        // or 1)*29791, with int overflow wrapping.
        return (((super.hashCode() * 31 + boundListener) * 31 + 0) * 31 + 0) * 31 + 0;
    }
    
    @Override
    public final RecommendJobCassetteModel id(final long id) {
        super.id(id);
        return this;
    }

    @Override
    public final RecommendJobCassetteModel id(final CharSequence key) {
        // Same as id(long) but for a CharSequence key, returning this type.
        super.id(key);
        return this;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LayoutCommonRecommendJobCassetteBindingModel_{}")
                .append(super.toString())
                .toString();
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.layout_common_recommend_job_cassette;
    }

    /**
     * Left empty since the model passes no variables.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding viewBinding) {
    }
}
