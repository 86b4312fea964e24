package applyinput;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import app.apply.ApplyAppInputSelectCallback;
import jp.taltanor.android.baito.foreign.ui.apply.view.ApplyAppInputSelectView;

/**
 * Row model for ApplyAppInputSelectView. Its equality and hash track only whether a bound listener
 * is set, never which listener it is.
 */
public final class ApplyAppInputSelectViewModel extends EpoxyModel implements GeneratedModel<ApplyAppInputSelectView> {
    public OnModelBoundListener<ApplyAppInputSelectViewModel, ApplyAppInputSelectView> boundListener;

    @Override
    public final View h(RecyclerView parent) {
        View view = new ApplyAppInputSelectView(parent.getContext());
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
        // The field is read once into a local, so the null check and the call use the same
        // listener.
        OnModelBoundListener<ApplyAppInputSelectViewModel, ApplyAppInputSelectView> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.g(position, this, (ApplyAppInputSelectView) objectToBind);
        }
        // This check runs after the listener, and its message names the bind call. A change to
        // this model made by the listener itself is caught here.
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public void e(EpoxyModel previouslyBoundModel, Object viewObject) {
        ApplyAppInputSelectView view = (ApplyAppInputSelectView) viewObject;
        if (previouslyBoundModel instanceof ApplyAppInputSelectViewModel) {
            ApplyAppInputSelectViewModel that = (ApplyAppInputSelectViewModel) previouslyBoundModel;
        }
    }

    @Override
    public int k() {
        return 0;
    }

    /**
     * The callback is stored as the bound listener, so it has to be an OnModelBoundListener for
     * this model and view. p() runs before the field is written.
     */
    public ApplyAppInputSelectViewModel setBoundListener(ApplyAppInputSelectCallback boundListener) {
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
        // Always throws, because the view comes only from h() and has no layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final EpoxyModel l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public String toString() {
        return "ApplyAppInputSelectViewModel_{}" + super.toString();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Only null or non-null counts here, matching equals, so models with different listeners
        // hash alike. The three zero terms only multiply by 31 and add nothing.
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

        // Listeners compare only by presence, so replacing one listener with another keeps two
        // models equal.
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
