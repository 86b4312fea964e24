/*
 * Epoxy model for one ApplyAppInputCheckView row that is created in code, not inflated. The only
 * state it carries is an optional listener called after each bind. Both bind overloads and unbind
 * are empty. Equality and hashing use the base model state plus listener presence. Before and
 * after binding, it verifies that nothing changed since it was added to the controller.
 */
package applyinput;

import android.view.View;
import android.view.ViewGroup;



import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import jp.taltanor.android.baito.foreign.ui.apply.view.ApplyAppInputCheckView;

/**
 * {@link ApplyAppInputCheckView} を表すテンプレートクラスです.
 */
public final class ApplyAppInputCheckModel extends EpoxyModel<ApplyAppInputCheckView>
	implements GeneratedModel<ApplyAppInputCheckView> {

	public OnModelBoundListener<ApplyAppInputCheckModel, ApplyAppInputCheckView> callback;

	@Override
	public int getDefaultLayout() {
		// Views come from buildView in code, so asking for a layout resource always throws.
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Sets up the added-state baseline that handlePreBind and handlePostBind later validate
		// against.
		addWithDebugValidation(controller);
	}

	@Override
	public View buildView(ViewGroup parent) {
		ApplyAppInputCheckView v = new ApplyAppInputCheckView(parent.getContext());
		// The row spans the parent's width and wraps its height, and MarginLayoutParams allows
		// margins on it.
		v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return v;
	}

	@Override
	public void handlePostBind(final ApplyAppInputCheckView o, int position) {
		ApplyAppInputCheckView view = (ApplyAppInputCheckView) o;
		if (callback != null) {
			callback.onModelBound(this, view, position);
		}
		// This check runs after the listener, so a listener that mutates the model fails with the
		// during-bind message.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void bind(ApplyAppInputCheckView view, EpoxyModel<?> previousModel) {
	}

	@Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final ApplyAppInputCheckView view, final int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void bind(ApplyAppInputCheckView view) {
	}


	@Override
	public void unbind(ApplyAppInputCheckView view) {
	}

	public ApplyAppInputCheckModel onBind(OnModelBoundListener<ApplyAppInputCheckModel, ApplyAppInputCheckView> changeListener) {
		// onMutation() must come before the assignment, matching the other setters.
		onMutation();
		this.callback = changeListener;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ApplyAppInputCheckModel)) return false;
		if (!super.equals(o)) return false;
		ApplyAppInputCheckModel that = (ApplyAppInputCheckModel) o;
		// Listeners are compared only by presence, so any two set listeners are treated as the
		// same.
		if ((callback == null) != (that.callback == null)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Mirrors equals; for example, a base hash of 2 with no listener gives (2*31+0)*31*31*31 =
		// 62*29791 = 1847042.
		return (((super.hashCode() * 31 + (callback != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31 + 0;
	}

	@Override
	public String toString() {
		return new StringBuilder("ApplyAppInputCheckViewModel_{}").append(super.toString()).toString();
	}

	@Override
	public ApplyAppInputCheckModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public int getSpanSize(int i, int position, int itemCount) {
		// The first argument is the total span count, so returning it gives the row the full width
		// of the grid.
		return i;
	}

	@Override
	protected int getViewType() {
		return 0;
	}
}
