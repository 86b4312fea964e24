package app.core;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import jp.taltanor.android.baito.Foreign.R;
import support.Outline;

/**
 * Epoxy data-binding model for a confirmation row in the application flow; it has no binding
 * variables, so only the bound listener matters.
 */
public final class ApplyAppConfirmationItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public OnModelBoundListener<ApplyAppConfirmationItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ApplyAppConfirmationItemModel)) {
            return;
        }

        ApplyAppConfirmationItemModel that = (ApplyAppConfirmationItemModel) previousModel;

    }

    public void setDataBindingVariables(ViewDataBinding dataBinding) {
    }

    @Override
    public void a(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Fails if the model was changed after being added to the controller and before being
        // bound.
        t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void b(int position, DataBindingEpoxyModel.DataBindingHolder object) {
        OnModelBoundListener<ApplyAppConfirmationItemModel, DataBindingEpoxyModel.DataBindingHolder> listener
                = this.boundListener;
        if (listener != null) {
            // The listener runs before the second check, so if it changes this model, the bind
            // fails.
            listener.g(position, this, object);
        }
        // Checked after the listener, so changes made while binding are reported.
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public void c(EpoxyController modelCollector) {
        modelCollector.addInternal(this);
        d(modelCollector);
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ApplyAppConfirmationItemModel)) return false;
        if (!super.equals(o)) return false;
        ApplyAppConfirmationItemModel that = (ApplyAppConfirmationItemModel) o;
        // Listeners are compared only by presence; two models with different listeners still count
        // as equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only listener presence is hashed, which keeps the hash in step with equals.
        return Outline.hashChain(super.hashCode() * 31, boundListener != null ? 1 : 0, 31, 0, 31, 0, 31, 0);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void s(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.B(holder);
    }

    @Override
    public int i() {
        return R.layout.layout_apply_app_confirmation_item;
    }

    public String toString() {
        return "LayoutApplyAppConfirmationItemBindingModel_{"
                +"}"
                + super.toString();
    }
}
