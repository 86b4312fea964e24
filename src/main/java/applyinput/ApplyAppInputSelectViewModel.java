/*
 * Epoxy model for one ApplyAppInputSelectView row that builds its view in code and spans a whole
 * grid line. Once addTo() puts it into an EpoxyController, the adapter calls buildView() for new
 * views, and on each bind calls handlePreBind(), the bind methods, then handlePostBind(). Its only
 * state is the optional listener from onBind(). That listener feeds equals() and hashCode(), which
 * are the values Epoxy's debug checks compare.
 */
package applyinput;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import jp.taltanor.android.baito.foreign.ui.apply.view.ApplyAppInputSelectView;

public final class ApplyAppInputSelectViewModel extends EpoxyModel<ApplyAppInputSelectView> implements GeneratedModel<ApplyAppInputSelectView> {
    /**
     * Invoked by handlePostBind() after every bind with this model, the view and the adapter
     * position; when null, no callback runs. Only whether it is set counts in equals() and
     * hashCode().
     */
    public OnModelBoundListener<ApplyAppInputSelectViewModel, ApplyAppInputSelectView> boundListener;

    @Override
    public final View buildView(ViewGroup parent) {
        View view = new ApplyAppInputSelectView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final void handlePreBind(final EpoxyViewHolder viewHolder, final ApplyAppInputSelectView view, final int position) {
        // With debug validation on, this fails if the model's hash differs from the one recorded
        // at addTo(), catching edits made after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(final ApplyAppInputSelectView objectToBind, int position) {
        OnModelBoundListener<ApplyAppInputSelectViewModel, ApplyAppInputSelectView> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, (ApplyAppInputSelectView) objectToBind, position);
        }
        // Checked after the listener runs, so a listener that alters this model during the bind is
        // reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo(), because it records the hash that both bind-time checks
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(ApplyAppInputSelectView viewObject, EpoxyModel<?> previouslyBoundModel) {
        ApplyAppInputSelectView view = (ApplyAppInputSelectView) viewObject;
        if (previouslyBoundModel instanceof ApplyAppInputSelectViewModel) {
            ApplyAppInputSelectViewModel that = (ApplyAppInputSelectViewModel) previouslyBoundModel;
        }
    }

    @Override
    protected int getViewType() {
        // Returns zero instead of a layout id, since there is none; Epoxy then assigns the view
        // type itself.
        return 0;
    }

    /**
     * The callback is stored as the bound listener, so it has to be an OnModelBoundListener for
     * this model and view. onMutation() runs before the field is written.
     */
    public ApplyAppInputSelectViewModel onBind(OnModelBoundListener<ApplyAppInputSelectViewModel, ApplyAppInputSelectView> boundListener) {
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public final int getSpanSize(int inputModelCount, int position, int itemCount) {
        // Epoxy passes the total span count as the first argument, so returning it makes the row
        // fill a whole grid line, e.g. 2 of 2 spans.
        return inputModelCount;
    }

    @Override
    public final int getDefaultLayout() {
        // Always throws, because the view comes only from buildView() and has no layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final ApplyAppInputSelectViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "ApplyAppInputSelectViewModel_{}" + super.toString();
    }

    @Override
    public int hashCode() {
        // With base hash h, a set listener gives 923521*h + 29791 and a null one gives 923521*h.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApplyAppInputSelectViewModel)) return false;
        if (!super.equals(o)) return false;

        ApplyAppInputSelectViewModel that = (ApplyAppInputSelectViewModel) o;

        // Two models with different listeners still compare equal as long as both have one or both
        // have none.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        return true;
    }

    @Override
    public final void bind(ApplyAppInputSelectView view) {
    }

    @Override
    public final void unbind(ApplyAppInputSelectView view) {
    }
}
