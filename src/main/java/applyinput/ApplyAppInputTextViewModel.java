package applyinput;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import app.callbacks.TaggedCallback;
import jp.taltanor.android.baito.foreign.ui.apply.ApplyAppInputListController;

/**
 * Row model for ApplyAppInputTextView. It keeps a bound listener and a TaggedCallback whose target
 * must be an ApplyAppInputListController.
 */
public final class ApplyAppInputTextViewModel extends EpoxyModel implements GeneratedModel<ApplyAppInputTextView> {
    public OnModelBoundListener<ApplyAppInputTextViewModel, ApplyAppInputTextView> boundListener;
    public TaggedCallback listener;

    @Override
    public final View h(RecyclerView parent) {
        // Creates the view in code at full width and content height, so i() has no layout to
        // return.
        View view = new ApplyAppInputTextView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final void a(Object view, int position) {
        t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object objectToBind) {
        // The field is read once into a local, so the check and the call use the same listener.
        OnModelBoundListener<ApplyAppInputTextViewModel, ApplyAppInputTextView> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.g(position, this, (ApplyAppInputTextView) objectToBind);
        }
        // This check runs after the listener, so a change to this model made during that call is
        // reported as a change during bind.
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public void e(EpoxyModel previouslyBoundModel, Object viewObject) {
        ApplyAppInputTextView view = (ApplyAppInputTextView) viewObject;
        if (previouslyBoundModel instanceof ApplyAppInputTextViewModel) {
            ApplyAppInputTextViewModel that = (ApplyAppInputTextViewModel) previouslyBoundModel;
        }
    }

    @Override
    public int k() {
        return 0;
    }

    @Override
    public final void s(Object view) {
        // With a listener set, the text input is handed to unbindTextInput on the controller. The
        // cast throws ClassCastException if listener.target is any other type, and with no
        // listener nothing happens.
        ApplyAppInputTextView object = (ApplyAppInputTextView) view;
        TaggedCallback listener = this.listener;
        if (listener != null) {
            ApplyAppInputListController.unbindTextInput((ApplyAppInputListController)listener.target, this, object);
        }
    }

    /**
     * p() runs before the callback is stored.
     */
    public ApplyAppInputTextViewModel setListener(TaggedCallback listener) {
        p();
        this.listener = listener;
        return this;
    }

    @Override
    public final int j(int inputModelCount) {
        return inputModelCount;
    }

    @Override
    public final int i() {
        // Always throws, because the view is built only in h().
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final EpoxyModel l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public String toString() {
        return "ApplyAppInputTextViewModel_{}" + super.toString();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 only when present, matching equals. The trailing zero terms add
        // nothing.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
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

        // Both listeners compare only by presence, so different non-null callbacks still leave two
        // models equal.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((listener == null) != (that.listener == null)) return false;
        return true;
    }

    @Override
    public final void f(Object view) {
    }
}
