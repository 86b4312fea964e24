package applyinput;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import app.apply.ApplyAppInputSexCallback;

public final class ApplyAppInputSexViewModel extends EpoxyModel implements GeneratedModel<ApplyAppInputSexView> {
    public OnModelBoundListener<ApplyAppInputSexViewModel, ApplyAppInputSexView> boundListener;

    @Override
    public final View h(RecyclerView parent) {
        // Creates ApplyAppInputSexView in code at full width and content height, so i() can only
        // throw.
        View view = new ApplyAppInputSexView(parent.getContext());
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
        OnModelBoundListener<ApplyAppInputSexViewModel, ApplyAppInputSexView> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.g(position, this, (ApplyAppInputSexView) objectToBind);
        }
        // This check runs after the listener, so a change to this model made during the listener
        // call is reported with the bind-call message.
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public void e(EpoxyModel previouslyBoundModel, Object viewObject) {
        ApplyAppInputSexView view = (ApplyAppInputSexView) viewObject;
        if (previouslyBoundModel instanceof ApplyAppInputSexViewModel) {
            ApplyAppInputSexViewModel that = (ApplyAppInputSexViewModel) previouslyBoundModel;
        }
    }

    @Override
    public int k() {
        return 0;
    }

    /**
     * The callback becomes the bound listener for this model and view. p() runs before the field
     * is set.
     */
    public ApplyAppInputSexViewModel setBoundListener(ApplyAppInputSexCallback boundListener) {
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
        return "ApplyAppInputSexViewModel_{}" + super.toString();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Hash depends only on whether a listener is set, in step with equals. The zero terms add
        // no information.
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

        // Two models with different but non-null listeners count as equal.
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
