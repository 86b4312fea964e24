package applyinput;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.RadioBoundListener;
import app.util.TextBuilder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * {@link ApplyAppInputRadioView} を表すテンプレートクラスです.
 */
public final class ApplyAppInputRadioModel extends EpoxyModel
	implements GeneratedModel<ApplyAppInputRadioView> {

	public OnModelBoundListener<ApplyAppInputRadioModel, ApplyAppInputRadioView> callback;

	@Override
	public int i() {
		// Rows are created programmatically in h, so there is no layout id and this always throws.
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public void c(EpoxyController controller) {
		controller.addInternal(this);
		d(controller);
	}

	@Override
	public View h(RecyclerView parent) {
		ApplyAppInputRadioView v = new ApplyAppInputRadioView(parent.getContext());
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the width and wraps its
		// height.
		v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
		return v;
	}

	@Override
	public void b(int position, Object o) {
		ApplyAppInputRadioView view = (ApplyAppInputRadioView) o;
		if (callback != null) {
			callback.g(position, this, view);
		}
		// The check follows the listener call, so the listener's own changes to the model fall
		// under this message.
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

	public ApplyAppInputRadioModel setChangeListener(RadioBoundListener changeListener) {
		// p() is called before the field changes. New setters should keep that order.
		p();
		this.callback = changeListener;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ApplyAppInputRadioModel)) return false;
		if (!super.equals(o)) return false;
		ApplyAppInputRadioModel that = (ApplyAppInputRadioModel) o;
		// Only listener presence affects equality. Models with different listener instances
		// compare equal.
		if ((callback == null) != (that.callback == null)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Hashes listener presence as 1 or 0, in line with equals.
		return TextBuilder.combineHash(super.hashCode() * 31, callback != null ? 1 : 0, 31, 0, 31, 0, 31, 0);
	}

	@Override
	public String toString() {
		return TextBuilder.builder("ApplyAppInputRadioViewModel_{}").append(super.toString()).toString();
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
