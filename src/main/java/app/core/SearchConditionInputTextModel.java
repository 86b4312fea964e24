/*
 * Describes a free-word text input row for search conditions in an Epoxy list, carrying one
 * condition string into a data-binding layout. selectFreewordInput() gives it a constant id,
 * condition() and bind() fill it, and addTo registers it with a controller for debug validation.
 * On bind, Epoxy writes the string in full, or, when the view last held the same model type, only
 * if the string changed. equals and hashCode use the text and whether a listener is set.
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

public final class SearchConditionInputTextModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Optional callback run after each bind; only its presence counts in equals and hashCode.
     */
    public OnModelBoundListener<SearchConditionInputTextModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    /**
     * Private, so condition() is its only writer in this class.
     */
    private String searchCondition;

    // The variable is only set again when it differs from the previously bound model.
    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A null or different-type previous model gives no known view state, so the variable is
        // written in full.
        if (!(previousModel instanceof SearchConditionInputTextModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        SearchConditionInputTextModel that = (SearchConditionInputTextModel) previousModel;
        // Null-safe comparison: "a" to "b" rewrites id 28, while null staying null writes nothing.
        if (this.searchCondition != null ? !this.searchCondition.equals(that.searchCondition) : that.searchCondition != null) {
            dataBinding.setVariable(28, this.searchCondition);
        }
    }

    public SearchConditionInputTextModel selectFreewordInput() {
        // Hashed by Epoxy into the long id, so every model built this way shares one stable id.
        id("select_freeword_input");
        return this;
    }

    public SearchConditionInputTextModel bind(OnModelBoundListener<SearchConditionInputTextModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
        // onMutation precedes the write so Epoxy can reject a change after the model joins a
        // controller.
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    public SearchConditionInputTextModel condition(String searchCondition) {
        onMutation();
        this.searchCondition = searchCondition;
        return this;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.layout_search_condition_input_text;
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout has no variable with id 28, and this throws at
        // once; a null text is still written.
        if (!dataBinding.setVariable(28, this.searchCondition)) {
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
    public final SearchConditionInputTextModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, holder, position);
        }
        // Runs after the listener, so a listener that edits the text during the bind fails this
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
        if (!(o instanceof SearchConditionInputTextModel) || !super.equals(o)) {
            return false;
        }
        SearchConditionInputTextModel that = (SearchConditionInputTextModel) o;
        // Only whether a listener is set is compared, not which listener.
        if (((this.onModelBoundListener == null ? 1 : 0) ^ (that.onModelBoundListener == null ? 1 : 0)) != 0) {
            return false;
        }
        // A non-null text decides by equals; otherwise the models are equal only when the other
        // text is also null.
        if (this.searchCondition != null) {
            return this.searchCondition.equals(that.searchCondition);
        }
        if (that.searchCondition != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Same base as the other models: with super.hashCode() = h and no listener it equals
        // h*28629151.
        int hashCode = ((((super.hashCode() * 31 + (this.onModelBoundListener != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        // i stays 0 for a null text, so a model with no text and no listener hashes to the base
        // alone.
        if (this.searchCondition != null) {
            i = this.searchCondition.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "LayoutSearchConditionInputTextBindingModel_{searchCondition=" + this.searchCondition + "}" + super.toString();
    }
}
