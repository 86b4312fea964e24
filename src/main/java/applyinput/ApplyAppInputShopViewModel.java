/*
 * Epoxy model that shows an ApplyAppInputShopView row built in code and spanning a full grid line.
 * Callers add it with addTo(), the adapter builds views through buildView(), and each bind runs
 * handlePreBind(), the bind methods, then handlePostBind(). Its only state is the optional
 * listener set through onBind(). That listener is invoked at the end of each bind and counted by
 * presence in equals() and hashCode(), which the debug checks compare before and after binding.
 */
package applyinput;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import jp.taltanor.android.baito.foreign.ui.apply.view.ApplyAppInputShopView;

public final class ApplyAppInputShopViewModel extends EpoxyModel<ApplyAppInputShopView> implements GeneratedModel<ApplyAppInputShopView> {
    /**
     * Called with this model, the view and the adapter position when a bind finishes; a null value
     * skips it. Setting it directly instead of through onBind() bypasses the onMutation() check.
     */
    public OnModelBoundListener<ApplyAppInputShopViewModel, ApplyAppInputShopView> boundListener;

    @Override
    public final View buildView(ViewGroup parent) {
        // Creates ApplyAppInputShopView in code at full width and content height. No layout
        // resource exists, so getDefaultLayout() throws.
        View view = new ApplyAppInputShopView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final void handlePreBind(final EpoxyViewHolder viewHolder, final ApplyAppInputShopView view, final int position) {
        // If debug validation is enabled and the hash differs from the value saved in addTo(),
        // this throws, flagging a model that changed after it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(final ApplyAppInputShopView objectToBind, int position) {
        OnModelBoundListener<ApplyAppInputShopViewModel, ApplyAppInputShopView> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, (ApplyAppInputShopView) objectToBind, position);
        }
        // Runs after the listener, so a listener that edits this model mid-bind also trips the
        // check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Has to run after super.addTo(), because it saves the hash that both bind checks compare
        // with.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(ApplyAppInputShopView viewObject, EpoxyModel<?> previouslyBoundModel) {
        ApplyAppInputShopView view = (ApplyAppInputShopView) viewObject;
        if (previouslyBoundModel instanceof ApplyAppInputShopViewModel) {
            ApplyAppInputShopViewModel that = (ApplyAppInputShopViewModel) previouslyBoundModel;
        }
    }

    @Override
    protected int getViewType() {
        // The model has no layout id to return, so it answers 0 and leaves the view type to Epoxy.
        return 0;
    }

    /**
     * The ApplyAppInputShopCallback is stored as the bound listener, and onMutation() runs before the
     * assignment.
     */
    public ApplyAppInputShopViewModel onBind(OnModelBoundListener<ApplyAppInputShopViewModel, ApplyAppInputShopView> boundListener) {
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public final int getSpanSize(int inputModelCount, int position, int itemCount) {
        // Epoxy passes the grid's total span count as the first argument; handing it back fills
        // the line, e.g. 4 of 4 spans.
        return inputModelCount;
    }

    @Override
    public final int getDefaultLayout() {
        // Always throws, because the view comes only from buildView().
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final ApplyAppInputShopViewModel id(long id) {
        // Keeps the base class's id behaviour but returns this type, so chained setters keep
        // working.
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "ApplyAppInputShopViewModel_{}" + super.toString();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // For a base hash h this yields 923521*h + 29791 with a listener and 923521*h without one.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApplyAppInputShopViewModel)) return false;
        if (!super.equals(o)) return false;

        ApplyAppInputShopViewModel that = (ApplyAppInputShopViewModel) o;

        // Which listener is set does not matter; the models only need both to have one or both to
        // have none.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        return true;
    }

    @Override
    public final void bind(ApplyAppInputShopView view) {
    }

    @Override
    public final void unbind(ApplyAppInputShopView view) {
    }
}
