/*
 * Epoxy model for one ApplyAppInputBirthdayView, built in code at full parent width and content
 * height. Apart from an optional bound listener it holds no data: both bind overloads and unbind
 * do nothing, and equals and hashCode see only the base model state and whether a listener is set.
 * The pre-bind and post-bind hooks check that the model was not mutated after being added.
 */
package applyinput;

import android.view.View;
import android.view.ViewGroup;



import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import jp.taltanor.android.baito.foreign.ui.apply.view.ApplyAppInputBirthdayView;

/**
 * {@link ApplyAppInputBirthdayView} を表すテンプレートクラスです.
 */
public final class ApplyAppInputBirthdayModel extends EpoxyModel<ApplyAppInputBirthdayView>
	implements GeneratedModel<ApplyAppInputBirthdayView> {

	public OnModelBoundListener<ApplyAppInputBirthdayModel, ApplyAppInputBirthdayView> callback;

	@Override
	public int getDefaultLayout() {
		// The view is built in code by buildView, so there is no layout resource to return.
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Gives the later validateStateHasNotChangedSinceAdded calls in the bind hooks a baseline
		// to compare against.
		addWithDebugValidation(controller);
	}

	@Override
	public View buildView(ViewGroup parent) {
		ApplyAppInputBirthdayView v = new ApplyAppInputBirthdayView(parent.getContext());
		// Width fills the parent while height follows the content; MarginLayoutParams lets the
		// parent honour margins on the row.
		v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return v;
	}

	@Override
	public void handlePostBind(final ApplyAppInputBirthdayView o, int position) {
		ApplyAppInputBirthdayView view = (ApplyAppInputBirthdayView) o;
		if (callback != null) {
			callback.onModelBound(this, view, position);
		}
		// validateStateHasNotChangedSinceAdded() runs after the listener, so changes made inside the listener fall under the
		// during-bind message.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void bind(ApplyAppInputBirthdayView view, EpoxyModel<?> previousModel) {
	}

	@Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final ApplyAppInputBirthdayView view, final int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void bind(ApplyAppInputBirthdayView view) {
	}


	@Override
	public void unbind(ApplyAppInputBirthdayView view) {
	}

	public ApplyAppInputBirthdayModel onBind(OnModelBoundListener<ApplyAppInputBirthdayModel, ApplyAppInputBirthdayView> changeListener) {
		// onMutation() runs before the field is assigned. Keep that order in any new setter.
		onMutation();
		this.callback = changeListener;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ApplyAppInputBirthdayModel)) return false;
		if (!super.equals(o)) return false;
		ApplyAppInputBirthdayModel that = (ApplyAppInputBirthdayModel) o;
		// Only whether a listener is present is compared, so two models holding different non-null
		// listeners still count as equal.
		if ((callback == null) != (that.callback == null)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Matches equals by folding in 1 or 0 for listener presence and then three fixed zeros at
		// 31 per step; for example, a base hash of 5 with a listener gives (5*31+1)*31*31*31 =
		// 156*29791 = 4647396.
		return (((super.hashCode() * 31 + (callback != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31 + 0;
	}

	@Override
	public String toString() {
		return new StringBuilder("ApplyAppInputBirthdayViewModel_{}").append(super.toString()).toString();
	}

	@Override
	public ApplyAppInputBirthdayModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public int getSpanSize(int i, int position, int itemCount) {
		// Returning the first argument, the total span count, makes this row take the full width
		// of a grid.
		return i;
	}

	@Override
	protected int getViewType() {
		return 0;
	}
}
