/*
 * An Epoxy list model that shows the history job header layout and binds no data variables. Its
 * only state is an optional bound listener. Epoxy records the model's hash when it is added to a
 * controller. It checks that hash again before and after binding, so a change made after adding
 * fails validation.
 */
package app.core;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import jp.taltanor.android.baito.Foreign.R;

public final class HistoryJobHeaderModel extends DataBindingEpoxyModel
		implements GeneratedModel<DataBindingHolder> {
	/**
	 * Optional callback run in handlePostBind. Only whether it is null counts toward equals and
	 * hashCode.
	 */
	public OnModelBoundListener<HistoryJobHeaderModel, DataBindingHolder> boundListener;

	public final HistoryJobHeaderModel onBind(OnModelBoundListener<HistoryJobHeaderModel, DataBindingHolder> listener) {
		// onMutation runs before the assignment, so Epoxy can reject setting a listener once the
		// model has been added to a controller.
		onMutation();
		boundListener = listener;
		return this;
	}

	@Override
	public final void setDataBindingVariables(ViewDataBinding vdb, EpoxyModel b) {
		if (!(b instanceof HistoryJobHeaderModel)) return;
		HistoryJobHeaderModel t = (HistoryJobHeaderModel) b;
	}

	@Override
	public final void setDataBindingVariables(ViewDataBinding vdb) {
	}

	@Override
	public final void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder c, final int i) {
		DataBindingHolder b = (DataBindingHolder) c;
		// Compares the current hashCode with the one recorded by addWithDebugValidation at
		// position i. Any change since adding throws.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
	}

	/**
	 * The listener gets the position, this model and the holder before validateStateHasNotChangedSinceAdded() is called, so its work
	 * happens inside the bind call.
	 */
	@Override
	public final void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder b, int i) {
		DataBindingHolder c = (DataBindingHolder) b;
		if (boundListener != null) {
			boundListener.onModelBound(this, c, i);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
	}

	@Override
	public final void addTo(EpoxyController b) {
		super.addTo(b);
		// Records the model's state when it is added, which the later validate calls compare
		// against.
		addWithDebugValidation(b);
	}

	@Override
	public final boolean equals(Object x) {
		if (x == this) return true;
		if (!(x instanceof HistoryJobHeaderModel)) return false;
		if (!super.equals(x)) return false;
		HistoryJobHeaderModel o = (HistoryJobHeaderModel) x;
		// Only the presence of a listener is compared, so swapping one non-null listener for
		// another leaves the models equal and causes no rebind.
		if ((boundListener == null) != (o.boundListener == null)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// The fixed zero terms still multiply by 31. For a super hash of 0 with a listener set:
		// ((1*31+0)*31+0)*31+0 = 29791. The int arithmetic wraps on overflow.
		return (((super.hashCode() * 31 + (boundListener != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31 + 0;
	}

	@Override
	public final HistoryJobHeaderModel id(long j) {
		// Overridden only to return this type, so calls can be chained after id.
		super.id(j);
		return this;
	}

	@Override
	public final String toString() {
		return new StringBuilder("LayoutHistoryJobHeaderBindingModel_{}").append(super.toString()).toString();
	}

	@Override
	public final int getDefaultLayout() {
		// Layout resource that Epoxy inflates for this model.
		return R.layout.layout_history_job_header;
	}
}
