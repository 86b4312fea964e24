/*
 * Epoxy row model for layout_search_condition_edit_item. It feeds four values into the layout's
 * data binding: searchCondition, itemText, selectedListVisibility and radioButtonVisibility, plus
 * an optional bind listener. Each setter (cont, setItemText, isVisible, bindRadio, bind) calls
 * onMutation() before assigning, so the bind hooks can detect changes made after the model was
 * added to a controller. A full bind pushes all four values and fails on any the layout lacks,
 * while a rebind from a previous model of this type pushes only the values that differ. equals(),
 * hashCode() and toString() cover all four values and the listener's presence.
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

public final class SearchConditionEditItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public OnModelBoundListener<SearchConditionEditItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

    /**
     * Set through cont() and pushed as binding variable 28.
     */
    private String searchCondition;

    /**
     * Set through setItemText() and pushed as binding variable 19; writing the field directly
     * skips the onMutation() call that the setter makes.
     */
    public String itemText;

    /**
     * Set through isVisible() and bound as variable 29. Because it is a Boolean, null is a
     * possible value distinct from false.
     */
    public Boolean selectedListVisibility;

    /**
     * Set through bindRadio() and bound as variable 27.
     */
    public Boolean radioButtonVisibility;

    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof SearchConditionEditItemModel)) {
            // A previous model of another type, or none at all, has no values to compare with, so
            // every variable is set in full.
            setDataBindingVariables(dataBinding);
            return;
        }

        SearchConditionEditItemModel that = (SearchConditionEditItemModel) previousModel;

        // Each value is pushed only when it differs from the previous model's, and null counts as
        // equal to null. Example: if only itemText changes from "A" to "B", variable 19 is the
        // only one set.
        if (searchCondition != null ? !searchCondition.equals(that.searchCondition) : that.searchCondition != null) {
            dataBinding.setVariable(28, searchCondition);
        }
        if (itemText != null ? !itemText.equals(that.itemText) : that.itemText != null) {
            dataBinding.setVariable(19, itemText);
        }
        if (selectedListVisibility != null ? !selectedListVisibility.equals(that.selectedListVisibility) : that.selectedListVisibility != null) {
            dataBinding.setVariable(29, selectedListVisibility);
        }
        if (radioButtonVisibility != null ? !radioButtonVisibility.equals(that.radioButtonVisibility) : that.radioButtonVisibility != null) {
            dataBinding.setVariable(27, radioButtonVisibility);
        }
    }

    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable() returns false when the layout declares no variable with that id, which
        // becomes an IllegalStateException naming the field. The values are set in this order, so
        // a failure stops before the later ones are set.
        if (!dataBinding.setVariable(28, searchCondition)) {
            throw new IllegalStateException("The attribute searchCondition was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
          if (!dataBinding.setVariable(19, itemText)) {
            throw new IllegalStateException("The attribute itemText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
          if (!dataBinding.setVariable(29, selectedListVisibility)) {
            throw new IllegalStateException("The attribute selectedListVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
          if (!dataBinding.setVariable(27, radioButtonVisibility)) {
            throw new IllegalStateException("The attribute radioButtonVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    public SearchConditionEditItemModel bind(OnModelBoundListener<SearchConditionEditItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * The only way to set searchCondition from outside, since that field is private.
     */
    public SearchConditionEditItemModel cont(String searchCondition) {
        onMutation();
        this.searchCondition = searchCondition;
        return this;
    }

    /**
     * Sets selectedListVisibility; a null argument is stored and later bound as null.
     */
    public SearchConditionEditItemModel isVisible(Boolean selectedListVisibility) {
        onMutation();
        this.selectedListVisibility = selectedListVisibility;
        return this;
    }

    /**
     * Sets radioButtonVisibility, the value bound as variable 27.
     */
    public SearchConditionEditItemModel bindRadio(Boolean radioButtonVisibility) {
        onMutation();
        this.radioButtonVisibility = radioButtonVisibility;
        return this;
    }

    public SearchConditionEditItemModel setItemText(String itemText) {
        // onMutation() must come before the assignment so that edits after the model was added are caught
        // at bind time.
        onMutation();
        this.itemText = itemText;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        OnModelBoundListener<SearchConditionEditItemModel, DataBindingEpoxyModel.DataBindingHolder> listener
                = this.boundListener;
        if (listener != null) {
            // Runs between binding and the final check, so any setter called from the listener is
            // reported.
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
        if (!(o instanceof SearchConditionEditItemModel)) return false;
        if (!super.equals(o)) return false;
        SearchConditionEditItemModel that = (SearchConditionEditItemModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        // Unlike the listener, the four bound values are compared by content, so two models that
        // differ only in itemText are unequal.
        if (searchCondition != null ? !searchCondition.equals(that.searchCondition) : that.searchCondition != null) {
            return false;
        }
        if (itemText != null ? !itemText.equals(that.itemText) : that.itemText != null) {
            return false;
        }
        if (selectedListVisibility != null ? !selectedListVisibility.equals(that.selectedListVisibility) : that.selectedListVisibility != null) {
            return false;
        }
        if (radioButtonVisibility != null ? !radioButtonVisibility.equals(that.radioButtonVisibility) : that.radioButtonVisibility != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        // The three fixed zero steps each just multiply by 31. Each bound value then adds its own
        // hash, or 0 when it is null.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (searchCondition != null ? searchCondition.hashCode() : 0);
        result = 31 * result + (itemText != null ? itemText.hashCode() : 0);
        result = 31 * result + (selectedListVisibility != null ? selectedListVisibility.hashCode() : 0);
        result = 31 * result + (radioButtonVisibility != null ? radioButtonVisibility.hashCode() : 0);
        return result;
    }

    @Override
    public SearchConditionEditItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.layout_search_condition_edit_item;
    }

    public String toString() {
        // Lists all four bound values, then appends the superclass text.
        return "LayoutSearchConditionEditItemBindingModel_{"
                 +"searchCondition=" + searchCondition + ", "
                 +"itemText=" + itemText + ", "
                 +"selectedListVisibility=" + selectedListVisibility + ", "
                 +"radioButtonVisibility=" + radioButtonVisibility
                +"}"
                + super.toString();
    }
}
