/*
 * Forwards every selection change in a radio group to the owning ApplyAppInputRadioView's
 * input-change callback, passing that view's input id and current values. The group and checked id
 * arguments are ignored, and nothing happens when no callback is set.
 */
package applyinput;

import android.widget.RadioGroup;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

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
		Function2<String, List<String>, Unit> inputChangeListener = applyAppInputItemView.getInputChangeListener();
		if (inputChangeListener != null) {
			inputChangeListener.invoke(applyAppInputItemView.getInputId(), applyAppInputItemView.getInputValues());
		}
	}
}
