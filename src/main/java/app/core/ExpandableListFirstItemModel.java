/*
 * Epoxy data-binding model for layout_expandable_list_first_item that carries four nullable
 * Boolean flags and a wrapped check-box click listener into the layout's data variables. Fluent
 * setters call onMutation() before writing, so edits made after the model is added to a controller
 * are reported, and each setter returns this for chaining. On bind,
 * setDataBindingVariables(binding, previous) pushes only the values that differ from a previous
 * model of the same type and falls back to a full bind otherwise. equals() and hashCode() follow
 * the same rules, comparing flags by value and listeners by presence, and handlePreBind() and
 * handlePostBind() check that the state is unchanged around the bind.
 */
package app.core;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.Objects;

import jp.taltanor.android.baito.Foreign.R;

public final class ExpandableListFirstItemModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>
{
    /**
     * Optional callback run after each bind; only whether it is set takes part in equality and
     * hashing.
     */
    public OnModelBoundListener<ExpandableListFirstItemModel, DataBindingHolder> boundListener;
    /**
     * The flags are boxed and may be null; Objects.equals treats two nulls as equal, so a flag
     * that stays null never triggers a rebind.
     */
    public Boolean isExpanded;
    public Boolean isChecked;
    /**
     * Compared only by presence in equals, hashCode and diffing, so replacing one non-null
     * listener with another never reaches the binding through setDataBindingVariables().
     */
    public WrappedEpoxyModelClickListener clickCheckBox;
    public Boolean hasChild;
    public Boolean isCountVisible;
    
    @Override
    public final void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
        if (!(previousModel instanceof ExpandableListFirstItemModel)) {
            // A previous model of another type, or null, gives no baseline, so every variable is
            // set and a missing layout variable throws.
            setDataBindingVariables(binding);
            return;
        }
        final ExpandableListFirstItemModel previousModel_ = (ExpandableListFirstItemModel)previousModel;
        // Each variable is written only when its value differs from the previous model; for
        // example, isChecked going from true to false rewrites just that variable, while
        // isExpanded staying null rewrites nothing.
        if (!Objects.equals(this.isExpanded, previousModel_.isExpanded)) {
            binding.setVariable(15, this.isExpanded);
        }
        if (!Objects.equals(this.isChecked, previousModel_.isChecked)) {
            binding.setVariable(10, this.isChecked);
        }
        if (!Objects.equals(this.hasChild, previousModel_.hasChild)) {
            binding.setVariable(8, this.hasChild);
        }
        if (!Objects.equals(this.isCountVisible, previousModel_.isCountVisible)) {
            binding.setVariable(11, this.isCountVisible);
        }
        // The listener variable is rewritten only when it goes from absent to present or the
        // reverse.
        if ((this.clickCheckBox == null) != (previousModel_.clickCheckBox == null)) {
            binding.setVariable(4, this.clickCheckBox);
        }
    }
    
    /**
     * Stores the callback that handlePostBind() runs with the holder and position.
     */
    public final ExpandableListFirstItemModel onBind(final OnModelBoundListener<ExpandableListFirstItemModel, DataBindingHolder> listener) {
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * Writes isExpanded; null is accepted and reaches the layout as is.
     */
    public final ExpandableListFirstItemModel expanded(final Boolean isExpanded) {
        this.onMutation();
        this.isExpanded = isExpanded;
        return this;
    }

    /**
     * Like the other flag setters, null is allowed and compares equal to null in equals().
     */
    public final ExpandableListFirstItemModel isChecked(final Boolean isChecked) {
        this.onMutation();
        this.isChecked = isChecked;
        return this;
    }

    public final ExpandableListFirstItemModel hasChild(final Boolean hasChild) {
        this.onMutation();
        this.hasChild = hasChild;
        return this;
    }

    public final ExpandableListFirstItemModel isCountVisible(final Boolean isCountVisible) {
        this.onMutation();
        this.isCountVisible = isCountVisible;
        return this;
    }

    public final ExpandableListFirstItemModel clickCheckBox(final OnModelClickListener<ExpandableListFirstItemModel, DataBindingHolder> listener) {
        // onMutation() runs before the field changes so a change after the model is added to a controller
        // is reported.
        this.onMutation();
        // The raw listener is wrapped before storing; a null argument clears the stored
        // listener.
        this.clickCheckBox = (listener == null) ? null : new WrappedEpoxyModelClickListener<>(listener);
        return this;
    }

    @Override
    public final void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder holder, final int modelPosition) {
        // Reports a setter call, such as isChecked(), made after the model was added and before
        // this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", modelPosition);
    }
    
    @Override
    public final void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int mPosition) {
        // Read once so the null check and the call use the same listener.
        final OnModelBoundListener<ExpandableListFirstItemModel, DataBindingHolder> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, (DataBindingHolder)object, mPosition);
        }
        // Runs after the listener so a listener that edits the model is reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", mPosition);
    }
    
    @Override
    public final void addTo(final EpoxyController controller) {
        // Adding to the controller must come before addWithDebugValidation().
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExpandableListFirstItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final ExpandableListFirstItemModel that = (ExpandableListFirstItemModel)o;
        // Flags compare by value; both listeners compare only by presence, matching the partial
        // rebind in setDataBindingVariables().
        return
                (this.boundListener == null) == (that.boundListener == null) &&
                        Objects.equals(this.isExpanded, that.isExpanded) &&
                        Objects.equals(this.isChecked, that.isChecked) &&
                        Objects.equals(this.hasChild, that.hasChild) &&
                        Objects.equals(this.isCountVisible, that.isCountVisible) &&
                        (this.clickCheckBox == null) == (that.clickCheckBox == null);
    }
    
    @Override
    public final int hashCode() {
        final int boundListener = (this.boundListener != null) ? 1 : 0;
        // n folds the base hash with listener presence, then three constant zero steps, and ends
        // multiplied by 31 ready for the first flag.
        final int n = ((((super.hashCode() * 31 + boundListener) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        // Boolean.hashCode() gives 1231 for true and 1237 for false, and null adds 0; with every
        // flag null and no click listener, the result is n*923521 after the remaining
        // multiplications by 31.
        final int isExpanded = (this.isExpanded != null) ? this.isExpanded.hashCode() : 0;
        final int n3 = (n + isExpanded) * 31;
        final int isChecked = (this.isChecked != null) ? this.isChecked.hashCode() : 0;
        final int n5 = (n3 + isChecked) * 31;
        final int hasChild = (this.hasChild != null) ? this.hasChild.hashCode() : 0;
        final int n7 = (n5 + hasChild) * 31;
        final int isCountVisible = (this.isCountVisible != null) ? this.isCountVisible.hashCode() : 0;
        final int n9 = n7 + isCountVisible;
        final int n10 = 31;
        // The click listener counts only by presence, matching equals().
        final int n11 = (this.clickCheckBox != null) ? 1 : 0;
        return n9 * n10 + n11;
    }
    
    @Override
    public final ExpandableListFirstItemModel id(final long id) {
        // Returns this type so setter chains can continue.
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        // Listeners print through their own toString(), and the base model's text is appended
        // after the closing brace.
        return new StringBuilder("LayoutExpandableListFirstItemBindingModel_{isExpanded=")
                .append(this.isExpanded)
                .append(", isChecked=")
                .append(this.isChecked)
                .append(", hasChild=")
                .append(this.hasChild)
                .append(", isCountVisible=")
                .append(this.isCountVisible)
                .append(", clickCheckBox=")
                .append(this.clickCheckBox)
                .append("}")
                .append(super.toString())
                .toString();
    }

    @Override
    public final void setDataBindingVariables(final ViewDataBinding binding) {
        // Each setVariable() returns false when the layout lacks that variable; checks run in this
        // fixed order, so the exception names the first missing variable, and any variables set
        // before it stay set.
        if (binding.setVariable(15, this.isExpanded)) {
            if (binding.setVariable(10, this.isChecked)) {
                if (binding.setVariable(8, this.hasChild)) {
                    if (binding.setVariable(11, this.isCountVisible)) {
                        if (binding.setVariable(4, this.clickCheckBox)) {
                            return;
                        }
                        throw new IllegalStateException("The attribute clickCheckBox was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                    } else {
                        throw new IllegalStateException("The attribute isCountVisible was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                    }
                } else {
                    throw new IllegalStateException("The attribute hasChild was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                }
            } else {
                throw new IllegalStateException("The attribute isChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            }
        } else {
            throw new IllegalStateException("The attribute isExpanded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }
    
    @Override
    public final int getDefaultLayout() {
        return R.layout.layout_expandable_list_first_item;
    }
}
