/*
 * Epoxy model for an ApplyAppInputTextView row that builds its view in code, spans the full grid
 * line and carries two optional callbacks. onBind() supplies the listener that handlePostBind()
 * runs after a bind, and onUnbind() supplies the one that unbind() runs when Epoxy releases the
 * view. After addTo() places the model in an EpoxyController, the bind hooks compare its hash with
 * the value saved at that point, so both listeners must be set before adding. equals() and
 * hashCode() count only whether each listener is present.
 */
package applyinput;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Row model for ApplyAppInputTextView. It keeps a bound listener and an unbound listener.
 */
public final class ApplyAppInputTextViewModel extends EpoxyModel<ApplyAppInputTextView> implements GeneratedModel<ApplyAppInputTextView> {
    /**
     * Run by handlePostBind() with the model, the view and the adapter position; a null value
     * skips it.
     */
    public OnModelBoundListener<ApplyAppInputTextViewModel, ApplyAppInputTextView> boundListener;
    /**
     * Set through onUnbind() and read only by unbind(); equals() and hashCode() count it only as
     * present or absent.
     */
    public OnModelUnboundListener<ApplyAppInputTextViewModel, ApplyAppInputTextView> unboundListener;

    @Override
    public final View buildView(ViewGroup parent) {
        // Creates the view in code at full width and content height, so getDefaultLayout() has no layout to
        // return.
        View view = new ApplyAppInputTextView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final void handlePreBind(final EpoxyViewHolder viewHolder, final ApplyAppInputTextView view, final int position) {
        // With debug validation on, a hash that differs from the one saved in addTo() throws here,
        // meaning a listener or other state changed after adding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(final ApplyAppInputTextView objectToBind, int position) {
        OnModelBoundListener<ApplyAppInputTextViewModel, ApplyAppInputTextView> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, (ApplyAppInputTextView) objectToBind, position);
        }
        // Comes after the listener, so edits it makes to this model during the bind are flagged.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Follows super.addTo() to save the hash used by both bind-time checks.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(ApplyAppInputTextView viewObject, EpoxyModel<?> previouslyBoundModel) {
        ApplyAppInputTextView view = (ApplyAppInputTextView) viewObject;
        if (previouslyBoundModel instanceof ApplyAppInputTextViewModel) {
            ApplyAppInputTextViewModel that = (ApplyAppInputTextViewModel) previouslyBoundModel;
        }
    }

    @Override
    protected int getViewType() {
        // Returns 0 rather than a layout id; Epoxy then derives the view type on its own.
        return 0;
    }

    @Override
    public final void unbind(ApplyAppInputTextView view) {
        // With a listener set, the text input is handed to it; with no listener nothing happens.
        ApplyAppInputTextView object = (ApplyAppInputTextView) view;
        // Read into a local once, so the null check and the call see the same listener.
        OnModelUnboundListener<ApplyAppInputTextViewModel, ApplyAppInputTextView> unboundListener = this.unboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Stores the callback that handlePostBind() runs after binding; onMutation() runs first so
     * Epoxy can reject edits to a model already added to a controller.
     */
    public ApplyAppInputTextViewModel onBind(OnModelBoundListener<ApplyAppInputTextViewModel, ApplyAppInputTextView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * onMutation() runs before the callback is stored.
     */
    /**
     * onMutation() runs before the callback is stored.
     */
    public ApplyAppInputTextViewModel onUnbind(OnModelUnboundListener<ApplyAppInputTextViewModel, ApplyAppInputTextView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public final int getSpanSize(int inputModelCount, int position, int itemCount) {
        // The first argument is the grid's total span count, so the row takes all of it, e.g. 3 of
        // 3.
        return inputModelCount;
    }

    @Override
    public final int getDefaultLayout() {
        // Always throws, because the view is built only in buildView().
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final ApplyAppInputTextViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "ApplyAppInputTextViewModel_{}" + super.toString();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With base hash h the result is 923521*h plus 29791 for a bound listener and 961 for an
        // unbound one: 30752 with both, 0 with neither.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApplyAppInputTextViewModel)) return false;
        if (!super.equals(o)) return false;

        ApplyAppInputTextViewModel that = (ApplyAppInputTextViewModel) o;

        // Each listener is compared only as set or unset, so swapping one callback for another
        // keeps the models equal.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        return true;
    }

    @Override
    public final void bind(ApplyAppInputTextView view) {
    }
}
