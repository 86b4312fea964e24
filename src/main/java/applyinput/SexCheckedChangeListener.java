/*
 * Maps the watched button's checked state onto the held ApplyAppInputSexView, so clearing it never
 * wipes a selection still backed by the woman checkbox.
 */
package applyinput;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import jp.taltanor.android.baito.foreign.common.value.Sex;

/**
 * 性別入力リスナー
 **/
public final class SexCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ApplyAppInputSexView sexView;

    public SexCheckedChangeListener(ApplyAppInputSexView sexView) {
        this.sexView = sexView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ApplyAppInputSexView v = this.sexView;
        // Throws at once if the listener was built with a null view.
        Intrinsics.checkNotNullParameter(v, "this$0");

        if (isChecked) {
            //男性が選択された場合は入力
            v.selectSex(Sex.MAN);
        } else {
            //男性の選択を解除する場合は、女性の入力も解除されていないか確認
            if (!v.binding.applyAppInputSexWoman.isChecked()) {
                //女性が選択されていない場合は入力解除
                v.selectSex(null);
            }
        }
    }
}
