/*
 * Epoxy row model for layout_news_list_item that binds no layout variables and carries only an
 * optional OnModelBoundListener. The bind hooks run two checks that the model did not change after
 * it was added to a controller, calling the listener between them. Equality and hashing add only
 * the listener's presence to the superclass values.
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

public final class NewsListItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public OnModelBoundListener<NewsListItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

    /**
     * There are no fields to diff against the previous model, so this returns without touching the
     * binding whether or not the types match.
     */
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof NewsListItemModel)) {
            return;
        }

        NewsListItemModel that = (NewsListItemModel) previousModel;

    }

    /**
     * A full bind sets nothing, because this model puts no values into the layout.
     */
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
    }

    /**
     * Calls onMutation() before the assignment so a change made after the model was added to a controller
     * is caught by the later validateStateHasNotChangedSinceAdded() checks.
     */
    public NewsListItemModel onBind(OnModelBoundListener<NewsListItemModel, DataBindingEpoxyModel.DataBindingHolder> onBind) {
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
        OnModelBoundListener<NewsListItemModel, DataBindingEpoxyModel.DataBindingHolder> listener
                = this.boundListener;
        if (listener != null) {
            // Called after the view is bound; any change the listener makes to this model fails
            // the check that follows.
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
        if (!(o instanceof NewsListItemModel)) return false;
        if (!super.equals(o)) return false;
        NewsListItemModel that = (NewsListItemModel) o;
        // Listeners are compared by null-ness only, so replacing one listener with another keeps
        // the models equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The three fixed zero terms still multiply by 31. With super.hashCode() 0 and no listener
        // the result is 0, and with a listener it is 31*31*31 = 29791.
        return (((super.hashCode() * 31 + (boundListener != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    public NewsListItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.layout_news_list_item;
    }

    public String toString() {
        return "LayoutNewsListItemBindingModel_{"
                +"}"
                + super.toString();
    }
}
