/*
 * Epoxy title model for layout_search_condition_edit_title whose one bound value is clickClear, a
 * click listener wrapped around the callback given to clickClear(). A full bind sets binding
 * variable 5 and fails if the layout has no such variable. A rebind from a previous model of this
 * type sets it only when one side has a listener and the other has none. equals() and hashCode()
 * also look only at whether clickClear and the bind listener are present.
 */
package app.core;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import jp.taltanor.android.baito.Foreign.R;

public final class SearchConditionEditTitleModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public OnModelBoundListener<SearchConditionEditTitleModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

    /**
     * Null until clickClear() is given a callback; bound as variable 5.
     */
    public WrappedEpoxyModelClickListener clickClear;

    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof SearchConditionEditTitleModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }

        SearchConditionEditTitleModel that = (SearchConditionEditTitleModel) previousModel;

        // Presence is compared, not identity. If both the previous model and this one have a
        // listener, variable 5 is not set again; a change from null to non-null, or back, sets it.
        if ((clickClear == null) != (that.clickClear == null)) {
            dataBinding.setVariable(5, clickClear);
        }
    }

    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // A false return means the layout declares no variable 5, which is reported as an
        // IllegalStateException.
        if (!dataBinding.setVariable(5, clickClear)) {
            throw new IllegalStateException("The attribute clickClear was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    public SearchConditionEditTitleModel clickClear(OnModelClickListener<SearchConditionEditTitleModel, DataBindingEpoxyModel.DataBindingHolder> onCallback) {
        onMutation();
        // A non-null callback is wrapped each time, so a new wrapper replaces the old one; onMutation() first lets
        // the later validateStateHasNotChangedSinceAdded() checks catch a change made after the model was added.
        if (onCallback == null) {
            this.clickClear = null;
        } else {
            // Example: passing null after a callback was set stores null, which makes this model
            // unequal to an otherwise equal one that has a listener.
            this.clickClear = new WrappedEpoxyModelClickListener<>(onCallback);
        }
        return this;
    }

    public SearchConditionEditTitleModel bind(OnModelBoundListener<SearchConditionEditTitleModel, DataBindingEpoxyModel.DataBindingHolder> onBind) {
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
        OnModelBoundListener<SearchConditionEditTitleModel, DataBindingEpoxyModel.DataBindingHolder> listener
                = this.boundListener;
        if (listener != null) {
            // Called after binding with this model, its holder and position; changes it makes are
            // caught by the check below.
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
        if (!(o instanceof SearchConditionEditTitleModel)) return false;
        if (!super.equals(o)) return false;
        SearchConditionEditTitleModel that = (SearchConditionEditTitleModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        // Two models with different non-null click callbacks compare equal, matching how the
        // rebind treats them.
        if ((clickClear == null) != (that.clickClear == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Adds 1 when a click listener is set. With super.hashCode() 0 and both listeners set, the
        // bind listener gives 1, the three zero steps give 29791, and this step gives 31*29791+1 =
        // 923522.
        result = 31 * result + (clickClear != null ? 1 : 0);
        return result;
    }

    @Override
    public SearchConditionEditTitleModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.layout_search_condition_edit_title;
    }

    public String toString() {
        return "LayoutSearchConditionEditTitleBindingModel_{"
                 +"clickClear=" + clickClear
                +"}"
                + super.toString();
    }
}
