/*
 * Epoxy header model for layout_save_head that passes no variables to the layout and stores only
 * an optional bind listener. Its id comes from id(long) or from assignId(), which always uses 0.
 * Binding runs the consistency check, then the listener, then the check again. equals() and
 * hashCode() add the listener's presence to the superclass values.
 */
package app.core;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import jp.taltanor.android.baito.Foreign.R;

public final class SaveHeadModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public SaveHeadModel() {
    }

    public OnModelBoundListener<SaveHeadModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

    /**
     * There is nothing to compare with a previous model, so both paths leave the binding as it is.
     */
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof SaveHeadModel)) {
            return;
        }

        SaveHeadModel that = (SaveHeadModel) previousModel;

    }

    public void setDataBindingVariables(ViewDataBinding dataBinding) {
    }

    /**
     * Always sets id 0, so every model set up this way shares one id. Ids must differ between
     * models in one controller, so only one such model should be added to a controller at a time.
     */
    public SaveHeadModel assignId() {
        super.id(0);
        return this;
    }

    public SaveHeadModel onBind(OnModelBoundListener<SaveHeadModel, DataBindingEpoxyModel.DataBindingHolder> onBind) {
        // onMutation() runs before the change so that edits after the model was added are caught by the validateStateHasNotChangedSinceAdded()
        // checks.
        onMutation();
        this.boundListener = onBind;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        OnModelBoundListener<SaveHeadModel, DataBindingEpoxyModel.DataBindingHolder> listener
                = this.boundListener;
        if (listener != null) {
            // Runs after binding and before the second check, which reports any change the
            // listener makes to this model.
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SaveHeadModel)) return false;
        if (!super.equals(o)) return false;
        SaveHeadModel that = (SaveHeadModel) o;
        // Only whether a listener is set matters here, not which listener it is.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked value: super.hashCode() 2 without a listener gives 2*31^4 = 1847042; with a
        // listener it is (2*31+1)*29791 = 1876833.
        return (((super.hashCode() * 31 + (boundListener != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public SaveHeadModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.layout_save_head;
    }

    public String toString() {
        return "LayoutSaveHeadBindingModel_{"
                +"}"
                + super.toString();
    }
}
