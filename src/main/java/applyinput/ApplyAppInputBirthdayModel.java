package applyinput;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BirthdayBoundListener;
import app.util.TextBuilder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import jp.taltanor.android.baito.foreign.ui.apply.view.ApplyAppInputBirthdayView;

/**
 * {@link ApplyAppInputBirthdayView} を表すテンプレートクラスです.
 */
public final class ApplyAppInputBirthdayModel extends EpoxyModel
	implements GeneratedModel<ApplyAppInputBirthdayView> {

	public OnModelBoundListener<ApplyAppInputBirthdayModel, ApplyAppInputBirthdayView> callback;

	@Override
	public int i() {
		// The view is built in code by h, so there is no layout resource to return.
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public void c(EpoxyController controller) {
		controller.addInternal(this);
		d(controller);
	}

	@Override
	public View h(RecyclerView parent) {
		ApplyAppInputBirthdayView v = new ApplyAppInputBirthdayView(parent.getContext());
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row fills the width and its height fits
		// the content.
		v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
		return v;
	}

	@Override
	public void b(int position, Object o) {
		ApplyAppInputBirthdayView view = (ApplyAppInputBirthdayView) o;
		if (callback != null) {
			callback.g(position, this, view);
		}
		// t runs after the listener, so changes made inside the listener fall under the
		// during-bind message.
		t(position, "The model was changed during the bind call.");
	}

	@Override
	public void e(EpoxyModel previousModel, Object view) {
	}

	@Override
    public void a(Object view, int position) {
		t(position, "The model was changed between being added to the controller and being bound.");
	}

	@Override
	public void f(Object view) {
	}


	@Override
	public void s(Object view) {
	}

	public ApplyAppInputBirthdayModel setChangeListener(BirthdayBoundListener changeListener) {
		// p() runs before the field is assigned. Keep that order in any new setter.
		p();
		this.callback = changeListener;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ApplyAppInputBirthdayModel)) return false;
		if (!super.equals(o)) return false;
		ApplyAppInputBirthdayModel that = (ApplyAppInputBirthdayModel) o;
		// Only whether a listener is set counts, not which one. Two models that differ only in
		// listener instance are equal.
		if ((callback == null) != (that.callback == null)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Matches equals: only listener presence, as 1 or 0, is mixed into the hash.
		return TextBuilder.combineHash(super.hashCode() * 31, callback != null ? 1 : 0, 31, 0, 31, 0, 31, 0);
	}

	@Override
	public String toString() {
		return TextBuilder.builder("ApplyAppInputBirthdayViewModel_{}").append(super.toString()).toString();
	}

	@Override
	public EpoxyModel l(long id) {
		super.l(id);
		return this;
	}

	@Override
	public int j(int i) {
		return i;
	}

	@Override
	public int k() {
		return 0;
	}
}
