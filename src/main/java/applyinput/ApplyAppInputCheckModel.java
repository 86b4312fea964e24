package applyinput;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HistoryItem;
import app.util.TextBuilder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import jp.taltanor.android.baito.foreign.ui.apply.view.ApplyAppInputCheckView;

/**
 * {@link ApplyAppInputCheckView} を表すテンプレートクラスです.
 */
public final class ApplyAppInputCheckModel extends EpoxyModel
	implements GeneratedModel<ApplyAppInputCheckView> {

	public OnModelBoundListener<ApplyAppInputCheckModel, ApplyAppInputCheckView> callback;

	@Override
	public int i() {
		// Views come from h in code, so asking for a layout resource always throws.
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public void c(EpoxyController controller) {
		controller.addInternal(this);
		d(controller);
	}

	@Override
	public View h(RecyclerView parent) {
		ApplyAppInputCheckView v = new ApplyAppInputCheckView(parent.getContext());
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height wrapping the
		// content.
		v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
		return v;
	}

	@Override
	public void b(int position, Object o) {
		ApplyAppInputCheckView view = (ApplyAppInputCheckView) o;
		if (callback != null) {
			callback.g(position, this, view);
		}
		// Called after the listener, so edits the listener makes to this model are checked with
		// the during-bind message.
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

	public ApplyAppInputCheckModel setChangeListener(HistoryItem changeListener) {
		// p() must come before the assignment, matching the other setters.
		p();
		this.callback = changeListener;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ApplyAppInputCheckModel)) return false;
		if (!super.equals(o)) return false;
		ApplyAppInputCheckModel that = (ApplyAppInputCheckModel) o;
		// Equality looks only at whether a listener exists. Replacing one listener with another
		// never makes the models differ.
		if ((callback == null) != (that.callback == null)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Kept consistent with equals by hashing listener presence as 1 or 0.
		return TextBuilder.combineHash(super.hashCode() * 31, callback != null ? 1 : 0, 31, 0, 31, 0, 31, 0);
	}

	@Override
	public String toString() {
		return TextBuilder.builder("ApplyAppInputCheckViewModel_{}").append(super.toString()).toString();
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
