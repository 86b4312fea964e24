/*
 * Describes a single fixed footer row for an Epoxy list, backed by a data-binding layout with no
 * variables to fill. A caller gives it its constant id with applyAppFooter(), may attach a bound
 * listener with onBind, and adds it to a controller through addTo. addTo lets Epoxy record the
 * model's state for debug validation. The pre-bind and post-bind hooks then check that hashCode
 * has not moved since, so the model must not be changed once it is added.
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

public final class ApplyAppFooterModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public OnModelBoundListener<ApplyAppFooterModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

    public ApplyAppFooterModel applyAppFooter() {
        // The string id is hashed by Epoxy into the long id, so every footer built this way gets
        // the same id and keeps its identity across rebuilds.
        id("apply_app_input_footer");
        return this;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.layout_apply_app_footer;
    }

    // The layout has no data variables, so there is nothing to update.
    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ApplyAppFooterModel)) {
            return;
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Lets Epoxy record this model's state when it joins the controller; the validate calls in
        // both bind hooks compare against that record.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final ApplyAppFooterModel id(long id) {
        super.id(id);
        return this;
    }

    public ApplyAppFooterModel onBind(OnModelBoundListener<ApplyAppFooterModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
        // onMutation runs before the write so Epoxy can reject a change to a model that is already
        // in a controller.
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public final void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        // The listener is optional; with none set, binding only runs the state check below.
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, holder, position);
        }
        // Runs after the listener, so a listener that changes this model during the bind fails
        // this check.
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
        if (!(o instanceof ApplyAppFooterModel) || !super.equals(o)) {
            return false;
        }
        ApplyAppFooterModel that = (ApplyAppFooterModel) o;
        // Listeners are compared only by whether each is null, so two footers with different
        // non-null listeners are equal, and so are two with none.
        if (((this.onModelBoundListener == null ? 1 : 0) ^ (that.onModelBoundListener == null ? 1 : 0)) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The listener adds 1 when present and the zero terms only keep the multipliers. With
        // super.hashCode() = h this is h*923521 + 29791 with a listener and h*923521 without,
        // wrapping on int overflow.
        return (((super.hashCode() * 31 + (this.onModelBoundListener != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public final String toString() {
        return "LayoutApplyAppFooterBindingModel_{}" + super.toString();
    }
}
