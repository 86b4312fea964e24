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

import jp.taltanor.android.baito.Foreign.R;

/**
 * Epoxy model for the job-history header layout. It holds no data fields, only an optional bind
 * listener.
 */
public final class HistoryJobHeaderModel extends DataBindingEpoxyModel
		implements GeneratedModel<DataBindingHolder> {
	public OnModelBoundListener<HistoryJobHeaderModel, DataBindingHolder> bindListener;

	@Override
	public final void A(ViewDataBinding vdb, EpoxyModel b) {
		// A previous model of another type leaves the binding untouched.
		if (!(b instanceof HistoryJobHeaderModel)) return;
		HistoryJobHeaderModel t = (HistoryJobHeaderModel) b;
	}

	@Override
	public final void z(ViewDataBinding vdb) {
	}

	@Override
	public final void a(Object c, int i) {
		DataBindingHolder b = (DataBindingHolder) c;
		t(i, "The model was changed between being added to the controller and being bound.");
	}

	/**
	 * The listener gets the position, this model and the holder before t is called, so its work
	 * happens inside the bind call.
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
	 * Two models are equal when super.equals holds and both have, or both lack, a bind listener.
	 * Which listener is set is not compared.
	 */
	@Override
	public final boolean equals(Object x) {
		if (x == this) return true;
		if (!(x instanceof HistoryJobHeaderModel)) return false;
		if (!super.equals(x)) return false;
		HistoryJobHeaderModel o = (HistoryJobHeaderModel) x;
		if ((bindListener == null) != (o.bindListener == null)) return false;
		return true;
	}

	/**
	 * Only the presence of the listener goes into the hash, which keeps it consistent with equals.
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
		return TextBuilder.newBuilder("LayoutHistoryJobHeaderBindingModel_{}").append(super.toString()).toString();
	}

	@Override
	public final void s(EpoxyHolder holder) {
		super.B((DataBindingHolder) holder);
	}

	@Override
	public final int i() {
		return R.layout.layout_history_job_header;
	}
}
