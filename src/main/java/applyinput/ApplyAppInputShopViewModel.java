package applyinput;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import jp.taltanor.android.baito.foreign.ui.apply.view.ApplyAppInputShopView;
import shop.ApplyAppInputShopCallback;

public final class ApplyAppInputShopViewModel extends EpoxyModel implements GeneratedModel<ApplyAppInputShopView> {
    public OnModelBoundListener<ApplyAppInputShopViewModel, ApplyAppInputShopView> boundListener;

    @Override
    public final View h(RecyclerView parent) {
        // Creates ApplyAppInputShopView in code at full width and content height. No layout
        // resource exists, so i() throws.
        View view = new ApplyAppInputShopView(parent.getContext());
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
        // The field is read once into a local, so the check and the call see the same listener.
        OnModelBoundListener<ApplyAppInputShopViewModel, ApplyAppInputShopView> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.g(position, this, (ApplyAppInputShopView) objectToBind);
        }
        // This check runs after the listener, so a change to this model made inside the listener
        // is reported as a change during bind.
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public void e(EpoxyModel previouslyBoundModel, Object viewObject) {
        ApplyAppInputShopView view = (ApplyAppInputShopView) viewObject;
        if (previouslyBoundModel instanceof ApplyAppInputShopViewModel) {
            ApplyAppInputShopViewModel that = (ApplyAppInputShopViewModel) previouslyBoundModel;
        }
    }

    @Override
    public int k() {
        return 0;
    }

    /**
     * The ApplyAppInputShopCallback is stored as the bound listener, and p() runs before the
     * assignment.
     */
    public ApplyAppInputShopViewModel setBoundListener(ApplyAppInputShopCallback boundListener) {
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
        // Always throws, because the view comes only from h().
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final EpoxyModel l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public String toString() {
        return "ApplyAppInputShopViewModel_{}" + super.toString();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Only the presence of a listener affects the hash, matching equals. The zero terms change
        // nothing but the multiplier.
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

        // Listener identity is ignored, so swapping listeners keeps two models equal.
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
