/*
 * Epoxy row model for layout_save_job_item with no layout variables and an optional bind listener
 * as its only state. The listener setter marks a mutation. The bind hooks check before and after
 * binding that the model was not changed since it was added to a controller. equals() and
 * hashCode() extend the superclass results with the listener's presence only.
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

public final class SaveJobItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public OnModelBoundListener<SaveJobItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

    /**
     * The previous model is inspected for its type only; there are no fields whose changes would
     * need pushing to the binding.
     */
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof SaveJobItemModel)) {
            return;
        }

        SaveJobItemModel that = (SaveJobItemModel) previousModel;

    }

    public void setDataBindingVariables(ViewDataBinding dataBinding) {
    }

    public SaveJobItemModel onBind(OnModelBoundListener<SaveJobItemModel, DataBindingEpoxyModel.DataBindingHolder> onBind) {
        // onMutation() comes first so that changing the listener after the model was added is caught when
        // it is bound.
        onMutation();
        this.boundListener = onBind;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // Fails if this model's state differs from what was recorded when it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        OnModelBoundListener<SaveJobItemModel, DataBindingEpoxyModel.DataBindingHolder> listener
                = this.boundListener;
        if (listener != null) {
            // The listener receives this model, its holder and the bound position once binding is
            // done.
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
        if (!(o instanceof SaveJobItemModel)) return false;
        if (!super.equals(o)) return false;
        SaveJobItemModel that = (SaveJobItemModel) o;
        // A null listener and a non-null one make the models unequal; two different non-null
        // listeners do not.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, super.hashCode() 1 with a listener gives 32*29791 = 953312; without a
        // listener it gives 29791.
        return (((super.hashCode() * 31 + (boundListener != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public SaveJobItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.layout_save_job_item;
    }

    public String toString() {
        return "LayoutSaveJobItemBindingModel_{"
                +"}"
                + super.toString();
    }
}
