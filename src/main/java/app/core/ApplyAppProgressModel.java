/*
 * Describes a fixed progress row for an Epoxy list, backed by a data-binding layout with one
 * variable that this model always sets to null. applyAppProgress() gives it a constant id, onBind
 * may attach a bound listener, and addTo registers it with a controller for debug validation. When
 * Epoxy binds it, setDataBindingVariables writes the variable and throws at once if the layout
 * does not declare it. The bind hooks then check that hashCode has not changed since the model was
 * added.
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

public final class ApplyAppProgressModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public OnModelBoundListener<ApplyAppProgressModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

    public ApplyAppProgressModel applyAppProgress() {
        // Hashed by Epoxy into the long id, so each progress model built this way shares one id
        // and keeps its identity across rebuilds.
        id("apply_app_input_progress");
        return this;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.layout_apply_app_progress;
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A previous progress model already left the variable at null, so nothing is rewritten; a
        // null or different previous model gets the full set below.
        if (previousModel instanceof ApplyAppProgressModel) {
            return;
        }
        setDataBindingVariables(dataBinding);
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout has no variable with id 26, and the exception
        // text names that attribute progressImage; null is the only value ever written.
        if (dataBinding.setVariable(26, null)) {
            return;
        }
        throw new IllegalStateException("The attribute progressImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Lets Epoxy record the model's state on adding, which both bind hooks later compare
        // against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final ApplyAppProgressModel id(long id) {
        super.id(id);
        return this;
    }

    public ApplyAppProgressModel onBind(OnModelBoundListener<ApplyAppProgressModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
        // onMutation precedes the write so a change after the model joins a controller can be
        // rejected.
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public final void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, holder, position);
        }
        // Checked after the optional listener, so a listener that alters the model during the bind
        // fails here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder view, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApplyAppProgressModel) || !super.equals(o)) {
            return false;
        }
        ApplyAppProgressModel that = (ApplyAppProgressModel) o;
        // Only the listener's presence counts, so any two progress models that both have a
        // listener, or both lack one, are equal.
        if (((this.onModelBoundListener == null ? 1 : 0) ^ (that.onModelBoundListener == null ? 1 : 0)) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The listener adds 1 when present and the zero terms only keep the multipliers. The sum
        // also takes one more factor of 31, so with super.hashCode() = h the result is h*28629151
        // + 923521 with a listener and h*28629151 without.
        return ((((((((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
    }

    @Override
    public final String toString() {
        // progressImage always prints as null, matching the value set in setDataBindingVariables.
        return "LayoutApplyAppProgressBindingModel_{progressImage=" + null + "}" + super.toString();
    }
}
