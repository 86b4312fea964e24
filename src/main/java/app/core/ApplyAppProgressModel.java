package app.core;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import jp.taltanor.android.baito.Foreign.R;
import progress.ApplyAppProgressBoundListener;

/**
 * Progress model. Its only layout variable is always set to null.
 */
public final class ApplyAppProgressModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public OnModelBoundListener<ApplyAppProgressModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

    public ApplyAppProgressModel applyAppProgress() {
        // Fixed string id, shared by every instance.
        m("apply_app_input_progress");
        return this;
    }

    @Override
    public final int i() {
        return R.layout.layout_apply_app_progress;
    }

    @Override
    public final void A(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // Against a previous model of the same type nothing can differ, so the rebind is skipped.
        if (previousModel instanceof ApplyAppProgressModel) {
            return;
        }
        z(dataBinding);
    }

    @Override
    public final void z(ViewDataBinding dataBinding) {
        // The variable is always set to null. The call must still succeed, or bind fails.
        if (dataBinding.r(26, null)) {
            return;
        }
        throw new IllegalStateException("The attribute progressImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    public final void c(EpoxyController epoxyController) {
        epoxyController.addInternal(this);
        d(epoxyController);
    }

    @Override
    public final EpoxyModel l(long id) {
        super.l(id);
        return this;
    }

    public ApplyAppProgressModel onBind(ApplyAppProgressBoundListener onModelBoundListener) {
        p();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public final void s(Object object) {
        super.B((DataBindingEpoxyModel.DataBindingHolder) object);
    }

    @Override
    public final void s(EpoxyHolder view) {
        super.B((DataBindingEpoxyModel.DataBindingHolder) view);
    }

    @Override
    public final void b(int position, Object object) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.g(position, this, holder);
        }
        super.t(position, "The model was changed during the bind call.");
    }

    @Override
    public final void a(Object view, int position) {
        super.t(position, "The model was changed between being added to the controller and being bound.");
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
        // Equal when listener presence matches on both sides.
        if (((this.onModelBoundListener == null ? 1 : 0) ^ (that.onModelBoundListener == null ? 1 : 0)) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Unlike the footer model, the result is multiplied by 31 once more. Both models still
        // have the same structure.
        return ((((((((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
    }

    @Override
    public final String toString() {
        // progressImage always prints as null, matching the value set in z.
        return "LayoutApplyAppProgressBindingModel_{progressImage=" + null + "}" + super.toString();
    }
}
