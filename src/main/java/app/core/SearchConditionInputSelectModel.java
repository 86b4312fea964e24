/*
 * Describes a selection row for a search condition in an Epoxy list. It carries two Boolean flags,
 * a main value, a sub value and the condition text into a data-binding layout. Each fluent setter
 * calls onMutation before storing its value, then addTo registers the model with a controller. On
 * bind, Epoxy writes every variable and throws if the layout lacks one, or, when the view last
 * held this same model type, writes only the changed ones. equals and hashCode compare the five
 * values and the listener's presence; the bind hooks use them to check the model was not altered
 * after being added.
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

public final class SearchConditionInputSelectModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Optional callback run after each bind; only its presence affects equals and hashCode.
     */
    public OnModelBoundListener<SearchConditionInputSelectModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    public Boolean isSingle;
    public Boolean isEnabled;
    public String currentMainValue;
    public String currentSubValue;
    /**
     * Private, so condition() is its only writer in this class.
     */
    private String searchCondition;

    // Only the variables that differ from the previously bound model are set again.
    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A null or different-type previous model gives no known view state, so every variable is
        // written in full.
        if (!(previousModel instanceof SearchConditionInputSelectModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        SearchConditionInputSelectModel that = (SearchConditionInputSelectModel) previousModel;
        // Each value uses a null-safe equals. For example, currentMainValue going from "A" to "B"
        // rewrites only id 6, and null staying null writes nothing.
        if (this.isSingle != null ? !this.isSingle.equals(that.isSingle) : that.isSingle != null) {
            dataBinding.setVariable(18, this.isSingle);
        }
        if (this.isEnabled != null ? !this.isEnabled.equals(that.isEnabled) : that.isEnabled != null) {
            dataBinding.setVariable(13, this.isEnabled);
        }
        if (this.currentMainValue != null ? !this.currentMainValue.equals(that.currentMainValue) : that.currentMainValue != null) {
            dataBinding.setVariable(6, this.currentMainValue);
        }
        if (this.currentSubValue != null ? !this.currentSubValue.equals(that.currentSubValue) : that.currentSubValue != null) {
            dataBinding.setVariable(7, this.currentSubValue);
        }
        if (this.searchCondition != null ? !this.searchCondition.equals(that.searchCondition) : that.searchCondition != null) {
            dataBinding.setVariable(28, this.searchCondition);
        }
    }

    public SearchConditionInputSelectModel bind(OnModelBoundListener<SearchConditionInputSelectModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // onMutation precedes each write in this and the following setters, so Epoxy can reject
        // changes after the model is added.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    /**
     * A null Boolean is stored as given and later written to the layout as null.
     */
    public SearchConditionInputSelectModel singleItem(Boolean isSingle) {
        onMutation();
        this.isSingle = isSingle;
        return this;
    }

    public SearchConditionInputSelectModel enabled(Boolean isEnabled) {
        onMutation();
        this.isEnabled = isEnabled;
        return this;
    }

    public SearchConditionInputSelectModel currentMainValue(String currentMainValue) {
        onMutation();
        this.currentMainValue = currentMainValue;
        return this;
    }

    public SearchConditionInputSelectModel currentSubValue(String currentSubValue) {
        onMutation();
        this.currentSubValue = currentSubValue;
        return this;
    }

    public SearchConditionInputSelectModel condition(String searchCondition) {
        onMutation();
        this.searchCondition = searchCondition;
        return this;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.layout_search_condition_input_select;
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Written in the order 18, 13, 6, 7, 28. The first id the layout lacks throws, and the ids
        // after it are left unset.
        if (!dataBinding.setVariable(18, this.isSingle)) {
            throw new IllegalStateException("The attribute isSingle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(13, this.isEnabled)) {
            throw new IllegalStateException("The attribute isEnabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(6, this.currentMainValue)) {
            throw new IllegalStateException("The attribute currentMainValue was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(7, this.currentSubValue)) {
            throw new IllegalStateException("The attribute currentSubValue was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(28, this.searchCondition)) {
            throw new IllegalStateException("The attribute searchCondition was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Lets Epoxy record the model's hashCode on adding, which both bind hooks compare against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final SearchConditionInputSelectModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        // The listener is optional; without it, binding only runs the state check.
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, holder, position);
        }
        // Runs after the listener, so a listener that changes a field during the bind fails this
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
        if (!(o instanceof SearchConditionInputSelectModel) || !super.equals(o)) {
            return false;
        }
        SearchConditionInputSelectModel that = (SearchConditionInputSelectModel) o;
        // Only the listener's presence is compared, matching the 1-or-0 term in hashCode.
        if (((this.onModelBoundListener == null ? 1 : 0) ^ (that.onModelBoundListener == null ? 1 : 0)) != 0) {
            return false;
        }
        if (this.isSingle != null ? !this.isSingle.equals(that.isSingle) : that.isSingle != null) {
            return false;
        }
        if (this.isEnabled != null ? !this.isEnabled.equals(that.isEnabled) : that.isEnabled != null) {
            return false;
        }
        if (this.currentMainValue != null ? !this.currentMainValue.equals(that.currentMainValue) : that.currentMainValue != null) {
            return false;
        }
        if (this.currentSubValue != null ? !this.currentSubValue.equals(that.currentSubValue) : that.currentSubValue != null) {
            return false;
        }
        // The last field's result is returned directly: equal when both texts match or both are
        // null.
        if (this.searchCondition != null) {
            return this.searchCondition.equals(that.searchCondition);
        }
        return that.searchCondition == null;
    }

    @Override
    public final int hashCode() {
        // With super.hashCode() = h and a bound listener, this base equals (h*31 + 1)*923521.
        int hashCode = ((((super.hashCode() * 31 + (this.onModelBoundListener != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        // Each field adds its hash, or 0 when null, and is then multiplied by 31; for example,
        // isSingle = FALSE adds 1237.
        hashCode = (hashCode + (this.isSingle != null ? this.isSingle.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.isEnabled != null ? this.isEnabled.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.currentMainValue != null ? this.currentMainValue.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.currentSubValue != null ? this.currentSubValue.hashCode() : 0)) * 31;
        // The last field gets no final multiply; for example, searchCondition = "ab" adds 3105.
        return hashCode + (this.searchCondition != null ? this.searchCondition.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LayoutSearchConditionInputSelectBindingModel_{isSingle=" + this.isSingle + ", isEnabled=" + this.isEnabled + ", currentMainValue=" + this.currentMainValue + ", currentSubValue=" + this.currentSubValue + ", searchCondition=" + this.searchCondition + "}" + super.toString();
    }
}
