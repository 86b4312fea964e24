package applyinput;

import android.widget.RadioGroup;

import java.util.List;

import app.functions.ComposeContent;
import app.lang.Unit;

/**
 * {@link RadioGroup.OnCheckedChangeListener} 実装クラスです.
 */
public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
	public final ApplyAppInputRadioView owner;

	public RadioChangeListener(ApplyAppInputRadioView applyAppInputItemView) {
		this.owner = applyAppInputItemView;
	}

	@Override  // android.widget.RadioGroup$OnCheckedChangeListener
	public final void onCheckedChanged(RadioGroup radioGroup, int i) {
		ApplyAppInputRadioView applyAppInputItemView = this.owner;
		ComposeContent<String, List<String>, Unit> inputChangeListener = applyAppInputItemView.getInputChangeListener();
		if (inputChangeListener != null) {
			inputChangeListener.invoke(applyAppInputItemView.getInputId(), applyAppInputItemView.getInputValues());
		}
	}
}
