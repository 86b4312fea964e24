/*
 * An Epoxy list model for the search-history row layout that sets no binding variables. It carries
 * one optional listener, which is called after each bind. Epoxy stores the model's hash on addTo
 * and checks it again around binding, so changes made after adding are caught.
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

public final class HistorySearchHistoryModel extends DataBindingEpoxyModel
		implements GeneratedModel<DataBindingHolder> {
	/**
	 * Called with the model, holder and position after binding. It takes part in equality only as
	 * null or non-null.
	 */
	public OnModelBoundListener<HistorySearchHistoryModel, DataBindingHolder> bindListener;

	@Override
	public final void setDataBindingVariables(ViewDataBinding vdb, EpoxyModel b) {
		if (!(b instanceof HistorySearchHistoryModel)) return;
		HistorySearchHistoryModel t = (HistorySearchHistoryModel) b;
	}

	@Override
	public final void setDataBindingVariables(ViewDataBinding vdb) {
	}

	public final HistorySearchHistoryModel onBind(OnModelBoundListener<HistorySearchHistoryModel, DataBindingHolder> history) {
		// Runs onMutation first so Epoxy can refuse this change once the model is in a controller.
		onMutation();
		this.bindListener = history;
		return this;
	}

	@Override
	public final void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder c, final int i) {
		DataBindingHolder b = (DataBindingHolder) c;
		// Throws if the hash no longer matches the value saved when the model was added.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
	}

	@Override
	public final void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder b, int i) {
		DataBindingHolder c = (DataBindingHolder) b;
		// Skipped when no listener was set. The validation below still runs, so any state the
		// listener changes is caught.
		if (bindListener != null) {
			bindListener.onModelBound(this, c, i);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
	}

	@Override
	public final void addTo(EpoxyController b) {
		super.addTo(b);
		// Saves the state hash used by both validate calls.
		addWithDebugValidation(b);
	}

	@Override
	public final boolean equals(Object x) {
		if (x == this) return true;
		if (!(x instanceof HistorySearchHistoryModel)) return false;
		if (!super.equals(x)) return false;
		HistorySearchHistoryModel o = (HistorySearchHistoryModel) x;
		// Two models with different non-null listeners still count as equal. Only null or non-null
		// is compared.
		if ((bindListener == null) != (o.bindListener == null)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Listener presence adds 1 before three more multiplications by 31. With a super hash of 2
		// and no listener, the result is 2*31^4 = 1847042.
		return (((super.hashCode() * 31 + (bindListener != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31 + 0;
	}

	@Override
	public final HistorySearchHistoryModel id(long j) {
		// Narrows the return type so the builder chain keeps this class.
		super.id(j);
		return this;
	}

	@Override
	public final String toString() {
		return new StringBuilder("LayoutHistorySearchHistoryBindingModel_{}").append(super.toString()).toString();
	}

	@Override
	public final int getDefaultLayout() {
		// Epoxy inflates this layout for the row.
		return R.layout.layout_history_search_history;
	}
}
