/*
 * Epoxy model for one ApplyAppInputRadioView row built programmatically. Its only field is an
 * optional listener notified after each bind. The bind overloads and unbind do nothing, and equals
 * and hashCode depend only on base model state and whether that listener is set. The bind hooks
 * confirm the model stayed unchanged from the moment it was added through the end of binding.
 */
package applyinput;

import android.view.View;
import android.view.ViewGroup;



import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * {@link ApplyAppInputRadioView} を表すテンプレートクラスです.
 */
public final class ApplyAppInputRadioModel extends EpoxyModel<ApplyAppInputRadioView>
	implements GeneratedModel<ApplyAppInputRadioView> {

	public OnModelBoundListener<ApplyAppInputRadioModel, ApplyAppInputRadioView> callback;

	@Override
	public int getDefaultLayout() {
		// Rows are created programmatically in buildView, so there is no layout id and this always throws.
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Provides the baseline that the validateStateHasNotChangedSinceAdded calls in both bind
		// hooks compare with.
		addWithDebugValidation(controller);
	}

	@Override
	public View buildView(ViewGroup parent) {
		ApplyAppInputRadioView v = new ApplyAppInputRadioView(parent.getContext());
		// Full parent width, height wrapped to content, with MarginLayoutParams so the parent can
		// apply margins.
		v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return v;
	}

	@Override
	public void handlePostBind(final ApplyAppInputRadioView o, int position) {
		ApplyAppInputRadioView view = (ApplyAppInputRadioView) o;
		if (callback != null) {
			callback.onModelBound(this, view, position);
		}
		// Because this runs after the listener, any model change the listener makes is reported as
		// a change during bind.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void bind(ApplyAppInputRadioView view, EpoxyModel<?> previousModel) {
	}

	@Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final ApplyAppInputRadioView view, final int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void bind(ApplyAppInputRadioView view) {
	}


	@Override
	public void unbind(ApplyAppInputRadioView view) {
	}

	public ApplyAppInputRadioModel onBind(OnModelBoundListener<ApplyAppInputRadioModel, ApplyAppInputRadioView> changeListener) {
		// onMutation() is called before the field changes. New setters should keep that order.
		onMutation();
		this.callback = changeListener;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ApplyAppInputRadioModel)) return false;
		if (!super.equals(o)) return false;
		ApplyAppInputRadioModel that = (ApplyAppInputRadioModel) o;
		// Only listener presence is compared, so swapping one non-null listener for another leaves
		// the models equal.
		if ((callback == null) != (that.callback == null)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Consistent with equals; for example, a base hash of 1 with a listener gives
		// (1*31+1)*31*31*31 = 32*29791 = 953312.
		return (((super.hashCode() * 31 + (callback != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31 + 0;
	}

	@Override
	public String toString() {
		return new StringBuilder("ApplyAppInputRadioViewModel_{}").append(super.toString()).toString();
	}

	@Override
	public ApplyAppInputRadioModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public int getSpanSize(int i, int position, int itemCount) {
		// Hands back the total span count it receives, so the row fills a whole grid line.
		return i;
	}

	@Override
	protected int getViewType() {
		return 0;
	}
}
