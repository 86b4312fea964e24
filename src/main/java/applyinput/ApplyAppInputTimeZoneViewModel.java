package applyinput;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import app.apply.ApplyAppInputTimeZoneCallback;
import jp.taltanor.android.baito.foreign.ui.apply.view.ApplyAppInputTimeZoneView;

public final class ApplyAppInputTimeZoneViewModel extends EpoxyModel implements GeneratedModel<ApplyAppInputTimeZoneView> {
    public OnModelBoundListener<ApplyAppInputTimeZoneViewModel, ApplyAppInputTimeZoneView> boundListener;

    @Override
    public final View h(RecyclerView parent) {
        // Creates ApplyAppInputTimeZoneView in code at full width and content height, so i()
        // cannot supply a layout.
        View view = new ApplyAppInputTimeZoneView(parent.getContext());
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
        // The field is read once into a local, so the check and the call agree on the listener.
        OnModelBoundListener<ApplyAppInputTimeZoneViewModel, ApplyAppInputTimeZoneView> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.g(position, this, (ApplyAppInputTimeZoneView) objectToBind);
        }
        // This check runs after the listener, so a change to this model made inside the listener
        // is reported with the bind-call message.
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public void e(EpoxyModel previouslyBoundModel, Object viewObject) {
        ApplyAppInputTimeZoneView view = (ApplyAppInputTimeZoneView) viewObject;
        if (previouslyBoundModel instanceof ApplyAppInputTimeZoneViewModel) {
            ApplyAppInputTimeZoneViewModel that = (ApplyAppInputTimeZoneViewModel) previouslyBoundModel;
        }
    }

    @Override
    public int k() {
        return 0;
    }

    /**
     * The ApplyAppInputTimeZoneCallback becomes the bound listener, and p() runs before the field
     * is set.
     */
    public ApplyAppInputTimeZoneViewModel setBoundListener(ApplyAppInputTimeZoneCallback boundListener) {
        p();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public final int j(int inputModelCount) {
        return inputModelCount;
    }

    @Override
    public final int i() {
        // Always throws, because this view never comes from a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final EpoxyModel l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public String toString() {
        return "ApplyAppInputTimeZoneViewModel_{}" + super.toString();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Only the presence of a listener enters the hash, as in equals. The zero terms carry
        // nothing.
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

        // Listener identity is ignored, so models with different listeners stay equal.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        return true;
    }

    @Override
    public final void f(Object view) {
    }

    @Override
    public final void s(Object view) {
    }
}
