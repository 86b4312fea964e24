/*
 * Describes one cell in a grid of search conditions in an Epoxy list. It carries the condition
 * text, three Boolean flags and an optional click listener into a data-binding layout. Fluent
 * setters fill the fields before the model is added through addTo. Epoxy then binds it fully, or
 * writes only the changed variables when it replaces another grid item in the same view. equals
 * and hashCode cover the same fields and serve both Epoxy's diffing and the check in the bind
 * hooks that the model was not changed after being added.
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

public final class SearchConditionGridItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Optional callback run after each bind; only whether it is set takes part in equals and
     * hashCode.
     */
    public OnModelBoundListener<SearchConditionGridItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    /**
     * Private, so condition() is its only writer in this class.
     */
    private String searchCondition;
    public Boolean isChecked;
    public Boolean isEven;
    public Boolean isEmpty;
    /**
     * Holds the caller's click listener in wrapped form, or null; itemClick sets it.
     */
    public WrappedEpoxyModelClickListener onClick;

    // Only the variables that differ from the previously bound model are set again.
    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A null or different-type previous model says nothing about what the view holds, so all
        // five variables are written.
        if (!(previousModel instanceof SearchConditionGridItemModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        SearchConditionGridItemModel that = (SearchConditionGridItemModel) previousModel;
        // The text and each Boolean use a null-safe equals. For example, isChecked going from
        // FALSE to TRUE rewrites id 10, while null staying null writes nothing.
        if (this.searchCondition != null ? !this.searchCondition.equals(that.searchCondition) : that.searchCondition != null) {
            dataBinding.setVariable(28, this.searchCondition);
        }
        if (this.isChecked != null ? !this.isChecked.equals(that.isChecked) : that.isChecked != null) {
            dataBinding.setVariable(10, this.isChecked);
        }
        if (this.isEven != null ? !this.isEven.equals(that.isEven) : that.isEven != null) {
            dataBinding.setVariable(14, this.isEven);
        }
        if (this.isEmpty != null ? !this.isEmpty.equals(that.isEmpty) : that.isEmpty != null) {
            dataBinding.setVariable(12, this.isEmpty);
        }
        // The click listener is compared only by being null or not. Replacing one non-null
        // listener with another leaves id 25 as it was; only adding or clearing a listener
        // rewrites it.
        if ((this.onClick == null ? 1 : 0) != (that.onClick == null ? 1 : 0)) {
            dataBinding.setVariable(25, this.onClick);
        }
    }

    public SearchConditionGridItemModel condition(String searchCondition) {
        // Every setter calls onMutation() before it writes a field. Keep that order in any new setter.
        onMutation();
        this.searchCondition = searchCondition;
        return this;
    }

    public SearchConditionGridItemModel isChecked(Boolean isChecked) {
        onMutation();
        this.isChecked = isChecked;
        return this;
    }

    public SearchConditionGridItemModel isEven(Boolean isEven) {
        onMutation();
        this.isEven = isEven;
        return this;
    }

    public SearchConditionGridItemModel isEmpty(Boolean isEmpty) {
        onMutation();
        this.isEmpty = isEmpty;
        return this;
    }

    public SearchConditionGridItemModel itemClick(OnModelClickListener<SearchConditionGridItemModel, DataBindingEpoxyModel.DataBindingHolder> onClick) {
        onMutation();
        // A given listener is wrapped; passing null clears onClick.
        if (onClick == null) {
            this.onClick = null;
        } else {
            // The wrapper turns the typed listener into a view click handler that reports this
            // model, its holder and position to it.
            this.onClick = new WrappedEpoxyModelClickListener<>(onClick);
        }
        return this;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.layout_search_condition_grid_item;
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // The variables are written in a fixed order, and the first one the layout lacks throws,
        // so later ones stay unset. Null field values are written as null, not skipped.
        if (!dataBinding.setVariable(28, this.searchCondition)) {
            throw new IllegalStateException("The attribute searchCondition was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(10, this.isChecked)) {
            throw new IllegalStateException("The attribute isChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(14, this.isEven)) {
            throw new IllegalStateException("The attribute isEven was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(12, this.isEmpty)) {
            throw new IllegalStateException("The attribute isEmpty was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(25, this.onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Lets Epoxy record this model's hashCode on adding, which the validate calls in both bind
        // hooks compare against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final SearchConditionGridItemModel id(long id) {
        super.id(id);
        return this;
    }

    public SearchConditionGridItemModel bind(OnModelBoundListener<SearchConditionGridItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
        // onMutation precedes the write, as in the other setters, so Epoxy can reject a change
        // after the model is added.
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
        // Runs after the listener, so a listener that changes any field during the bind fails this
        // check.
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
        if (!(o instanceof SearchConditionGridItemModel) || !super.equals(o)) {
            return false;
        }
        SearchConditionGridItemModel that = (SearchConditionGridItemModel) o;
        // The listener counts only by presence, as in hashCode; a mismatch ends the comparison
        // early.
        if (((this.onModelBoundListener == null ? 1 : 0) ^ (that.onModelBoundListener == null ? 1 : 0)) != 0) {
            return false;
        }
        if (this.searchCondition != null ? !this.searchCondition.equals(that.searchCondition) : that.searchCondition != null) {
            return false;
        }
        if (this.isChecked != null ? !this.isChecked.equals(that.isChecked) : that.isChecked != null) {
            return false;
        }
        if (this.isEven != null ? !this.isEven.equals(that.isEven) : that.isEven != null) {
            return false;
        }
        if (this.isEmpty != null ? !this.isEmpty.equals(that.isEmpty) : that.isEmpty != null) {
            return false;
        }
        // The onClick test also compares only null-ness, so models that differ only in which
        // non-null listener they hold are equal.
        if ((this.onClick == null ? 1 : 0) == (that.onClick == null ? 1 : 0)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Base shared with the other models: with super.hashCode() = h and a bound listener it
        // equals (h*31 + 1)*923521.
        int hashCode = ((((super.hashCode() * 31 + (this.onModelBoundListener != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        // Each field adds its own hash and is then multiplied by 31; a null field adds 0.
        hashCode = (hashCode + (this.searchCondition != null ? this.searchCondition.hashCode() : 0)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so isChecked = TRUE adds 1231
        // before the multiply.
        hashCode = (hashCode + (this.isChecked != null ? this.isChecked.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.isEven != null ? this.isEven.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.isEmpty != null ? this.isEmpty.hashCode() : 0)) * 31;
        // onClick adds only 1 or 0 to match equals, and gets no final multiply.
        return hashCode + (this.onClick != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // onClick prints as the wrapper object's own text, not the caller's listener.
        return "LayoutSearchConditionGridItemBindingModel_{searchCondition=" + this.searchCondition + ", isChecked=" + this.isChecked + ", isEven=" + this.isEven + ", isEmpty=" + this.isEmpty + ", onClick=" + this.onClick + "}" + super.toString();
    }
}
