package app.core;

import androidx.databinding.ViewDataBinding;

import app.util.TextBuilder;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import history.HistoryItem;

import jp.taltanor.android.baito.Foreign.R;

/**
 * Epoxy model for the search-history layout. Its only field is the bind listener.
 */
public final class HistorySearchHistoryModel extends DataBindingEpoxyModel
		implements GeneratedModel<DataBindingHolder> {
	public OnModelBoundListener<HistorySearchHistoryModel, DataBindingHolder> bindListener;

	@Override
	public final void A(ViewDataBinding vdb, EpoxyModel b) {
		// A previous model of another type leaves the binding untouched.
		if (!(b instanceof HistorySearchHistoryModel)) return;
		HistorySearchHistoryModel t = (HistorySearchHistoryModel) b;
	}

	@Override
	public final void z(ViewDataBinding vdb) {
	}

	/**
	 * The item is stored in bindListener, so it counts in equals and hashCode only by being null
	 * or not. Returns this for chaining.
	 */
	public final HistorySearchHistoryModel setHistory(HistoryItem history) {
		p();
		this.bindListener = history;
		return this;
	}

	@Override
	public final void a(Object c, int i) {
		DataBindingHolder b = (DataBindingHolder) c;
		t(i, "The model was changed between being added to the controller and being bound.");
	}

	/**
	 * The listener runs before t, so its work happens inside the bind call.
	 */
	@Override
	public final void b(int i, Object b) {
		DataBindingHolder c = (DataBindingHolder) b;
		if (bindListener != null) {
			bindListener.g(i, this, c);
		}
		t(i, "The model was changed during the bind call.");
	}

	@Override
	public final void c(EpoxyController b) {
		b.addInternal(this);
		d(b);
	}

	/**
	 * Two models are equal when super.equals holds and both have, or both lack, a listener. Which
	 * item is set is never compared.
	 */
	@Override
	public final boolean equals(Object x) {
		if (x == this) return true;
		if (!(x instanceof HistorySearchHistoryModel)) return false;
		if (!super.equals(x)) return false;
		HistorySearchHistoryModel o = (HistorySearchHistoryModel) x;
		if ((bindListener == null) != (o.bindListener == null)) return false;
		return true;
	}

	/**
	 * Only listener presence is hashed, which matches equals.
	 */
	@Override
	public final int hashCode() {
		return TextBuilder.combineHash(super.hashCode() * 31, bindListener != null ? 1 : 0, 31, 0, 31, 0, 31, 0);
	}

	@Override
	public final EpoxyModel l(long j) {
		super.l(j);
		return this;
	}

	@Override
	public final void s(Object c) {
		super.B((DataBindingHolder) c);
	}

	@Override
	public final String toString() {
		return TextBuilder.newBuilder("LayoutHistorySearchHistoryBindingModel_{}").append(super.toString()).toString();
	}

	@Override
	public final void s(EpoxyHolder holder) {
		super.B((DataBindingHolder) holder);
	}

	@Override
	public final int i() {
		return R.layout.layout_history_search_history;
	}
}
