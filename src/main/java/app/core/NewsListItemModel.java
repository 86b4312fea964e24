package app.core;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import app.apply.ApplyAppInputSelectCallback;
import jp.taltanor.android.baito.Foreign.R;
import support.Outline;

/**
 * Epoxy data-binding model for the news list item layout; it carries no binding variables, so only
 * the bound listener affects equality.
 */
public final class NewsListItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public OnModelBoundListener<NewsListItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof NewsListItemModel)) {
            return;
        }

        NewsListItemModel that = (NewsListItemModel) previousModel;

    }

    public void setDataBindingVariables(ViewDataBinding dataBinding) {
    }

    /**
     * Calls p() before the assignment so a change made after the model was added to a controller
     * is caught by the later t() checks.
     */
    public NewsListItemModel setBoundListener(ApplyAppInputSelectCallback onBind) {
        p();
        this.boundListener = onBind;
        return this;
    }

    @Override
    public void a(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Checks that nothing changed the model after it was added to the controller and before
        // this bind.
        t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void b(int position, DataBindingEpoxyModel.DataBindingHolder object) {
        OnModelBoundListener<NewsListItemModel, DataBindingEpoxyModel.DataBindingHolder> listener
                = this.boundListener;
        if (listener != null) {
            // The listener runs before the second check, so a listener that changes this model
            // trips the check below.
            listener.g(position, this, object);
        }
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public void c(EpoxyController modelCollector) {
        modelCollector.addInternal(this);
        d(modelCollector);
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NewsListItemModel)) return false;
        if (!super.equals(o)) return false;
        NewsListItemModel that = (NewsListItemModel) o;
        // The listener counts only as present or absent, never by identity, so swapping one
        // listener for another leaves equality unchanged.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes only whether a listener is present, which keeps the hash in step with equals.
        return Outline.hashChain(super.hashCode() * 31, boundListener != null ? 1 : 0, 31, 0, 31, 0, 31, 0);
    }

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
        return R.layout.layout_news_list_item;
    }

    public String toString() {
        return "LayoutNewsListItemBindingModel_{"
                +"}"
                + super.toString();
    }
}
