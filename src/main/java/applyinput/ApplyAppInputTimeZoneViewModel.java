/*
 * Epoxy model for an ApplyAppInputTimeZoneView row whose view is made in code and fills every span
 * of a grid line. It is handed to an EpoxyController through addTo(); the adapter then calls
 * buildView() for views and wraps each bind in handlePreBind() and handlePostBind(). The optional
 * listener from onBind() is the only state. It runs after binding and is folded by presence into
 * equals() and hashCode(), on which Epoxy's debug validation relies.
 */
package applyinput;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import jp.taltanor.android.baito.foreign.ui.apply.view.ApplyAppInputTimeZoneView;

public final class ApplyAppInputTimeZoneViewModel extends EpoxyModel<ApplyAppInputTimeZoneView> implements GeneratedModel<ApplyAppInputTimeZoneView> {
    /**
     * Receives the model, the view and the adapter position once a bind completes, and is not used
     * when null. Its presence, not its identity, affects the hash.
     */
    public OnModelBoundListener<ApplyAppInputTimeZoneViewModel, ApplyAppInputTimeZoneView> boundListener;

    @Override
    public final View buildView(ViewGroup parent) {
        // Creates ApplyAppInputTimeZoneView in code at full width and content height, so getDefaultLayout()
        // cannot supply a layout.
        View view = new ApplyAppInputTimeZoneView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final void handlePreBind(final EpoxyViewHolder viewHolder, final ApplyAppInputTimeZoneView view, final int position) {
        // Under Epoxy's debug validation this throws when the current hash no longer equals the
        // one captured by addTo(), so edits made after adding are caught before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(final ApplyAppInputTimeZoneView objectToBind, int position) {
        OnModelBoundListener<ApplyAppInputTimeZoneViewModel, ApplyAppInputTimeZoneView> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, (ApplyAppInputTimeZoneView) objectToBind, position);
        }
        // Ordered after the listener call so that mutations made by the listener are detected.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Captures the hash that the two validations compare against, which is why it follows
        // super.addTo().
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(ApplyAppInputTimeZoneView viewObject, EpoxyModel<?> previouslyBoundModel) {
        ApplyAppInputTimeZoneView view = (ApplyAppInputTimeZoneView) viewObject;
        if (previouslyBoundModel instanceof ApplyAppInputTimeZoneViewModel) {
            ApplyAppInputTimeZoneViewModel that = (ApplyAppInputTimeZoneViewModel) previouslyBoundModel;
        }
    }

    @Override
    protected int getViewType() {
        // Zero means there is no layout-based view type, since none exists; Epoxy assigns one
        // instead.
        return 0;
    }

    /**
     * The ApplyAppInputTimeZoneCallback becomes the bound listener, and onMutation() runs before the field
     * is set.
     */
    public ApplyAppInputTimeZoneViewModel onBind(OnModelBoundListener<ApplyAppInputTimeZoneViewModel, ApplyAppInputTimeZoneView> boundListener) {
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public final int getSpanSize(int inputModelCount, int position, int itemCount) {
        // Returns the total span count Epoxy passes in, so the row is always full width: 2 spans
        // in, 2 spans out.
        return inputModelCount;
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final ApplyAppInputTimeZoneViewModel id(long id) {
        // Keeps the base id logic but returns this subclass for chaining.
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "ApplyAppInputTimeZoneViewModel_{}" + super.toString();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Worked values: base hash h gives 923521*h + 29791 when a listener is set and 923521*h
        // when it is null.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApplyAppInputTimeZoneViewModel)) return false;
        if (!super.equals(o)) return false;

        ApplyAppInputTimeZoneViewModel that = (ApplyAppInputTimeZoneViewModel) o;

        // Models with two different listeners still compare equal; they differ only when one has a
        // listener and the other does not.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        return true;
    }

    @Override
    public final void bind(ApplyAppInputTimeZoneView view) {
    }

    @Override
    public final void unbind(ApplyAppInputTimeZoneView view) {
    }
}
