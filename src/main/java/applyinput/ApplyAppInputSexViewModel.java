/*
 * Epoxy model for an ApplyAppInputSexView row, created in code and stretched across every grid
 * span. The flow is addTo() into an EpoxyController, then buildView() when the adapter needs a
 * view, then handlePreBind(), bind and handlePostBind() on each bind. The one piece of state, the
 * listener from onBind(), is read in handlePostBind() and counted by its presence in equals() and
 * hashCode().
 */
package applyinput;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public final class ApplyAppInputSexViewModel extends EpoxyModel<ApplyAppInputSexView> implements GeneratedModel<ApplyAppInputSexView> {
    /**
     * Receives this model, the bound view and the adapter position after each bind; a null value
     * skips the call. Setting it through onBind() rather than directly keeps Epoxy's onMutation()
     * guard in place.
     */
    public OnModelBoundListener<ApplyAppInputSexViewModel, ApplyAppInputSexView> boundListener;

    @Override
    public final View buildView(ViewGroup parent) {
        // Creates ApplyAppInputSexView in code at full width and content height, so getDefaultLayout() can only
        // throw.
        View view = new ApplyAppInputSexView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final void handlePreBind(final EpoxyViewHolder viewHolder, final ApplyAppInputSexView view, final int position) {
        // Under Epoxy's debug validation this throws when the hash no longer matches the one saved
        // by addTo(), meaning the model was edited after being added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(final ApplyAppInputSexView objectToBind, int position) {
        OnModelBoundListener<ApplyAppInputSexViewModel, ApplyAppInputSexView> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, (ApplyAppInputSexView) objectToBind, position);
        }
        // Placed after the listener call so that changes the listener makes to this model are
        // caught too.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Saves the model's current hash for the two bind-time checks, and relies on super.addTo()
        // having run first.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(ApplyAppInputSexView viewObject, EpoxyModel<?> previouslyBoundModel) {
        ApplyAppInputSexView view = (ApplyAppInputSexView) viewObject;
        if (previouslyBoundModel instanceof ApplyAppInputSexViewModel) {
            ApplyAppInputSexViewModel that = (ApplyAppInputSexViewModel) previouslyBoundModel;
        }
    }

    @Override
    protected int getViewType() {
        // No layout resource exists to serve as the view type, so returning 0 lets Epoxy pick one.
        return 0;
    }

    /**
     * The callback becomes the bound listener for this model and view. onMutation() runs before the field
     * is set.
     */
    public ApplyAppInputSexViewModel onBind(OnModelBoundListener<ApplyAppInputSexViewModel, ApplyAppInputSexView> boundListener) {
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public final int getSpanSize(int inputModelCount, int position, int itemCount) {
        // The first argument is the grid's total span count, so the row always takes the full
        // width: with 3 spans it returns 3.
        return inputModelCount;
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final ApplyAppInputSexViewModel id(long id) {
        // Overridden only to return this class, so builder chains stay typed.
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "ApplyAppInputSexViewModel_{}" + super.toString();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // For example, base hash h with a listener gives 923521*h + 29791, and without one gives
        // 923521*h, so setting or clearing the listener changes the hash.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApplyAppInputSexViewModel)) return false;
        if (!super.equals(o)) return false;

        ApplyAppInputSexViewModel that = (ApplyAppInputSexViewModel) o;

        // Listener identity is ignored: two models match when both have a listener or both lack
        // one.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        return true;
    }

    @Override
    public final void bind(ApplyAppInputSexView view) {
    }

    @Override
    public final void unbind(ApplyAppInputSexView view) {
    }
}
