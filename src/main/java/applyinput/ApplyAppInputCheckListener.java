/*
 * Checked-change listener shared by two input views, with the kind code choosing how the owner is
 * read: 0 treats it as an ApplyAppInputCheckView, any other value as an ApplyAppInputShopView. On
 * each toggle it passes that view's input id and current values to the view's input-change
 * callback if one is set. The button and its checked flag are not used.
 */
package applyinput;

import android.widget.CompoundButton;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import jp.taltanor.android.baito.foreign.ui.apply.view.ApplyAppInputCheckView;
import jp.taltanor.android.baito.foreign.ui.apply.view.ApplyAppInputShopView;

public final class ApplyAppInputCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final ApplyAppInputItemView owner;

    /**
     * The kind must match the concrete type of the view passed in, because onCheckedChanged casts
     * the owner on that basis.
     */
    public ApplyAppInputCheckListener(ApplyAppInputItemView applyAppInputItemView, int i) {
        this.kind = i;
        this.owner = applyAppInputItemView;
    }

    @Override  // android.widget.CompoundButton$OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                ApplyAppInputCheckView applyAppInputCheckView = (ApplyAppInputCheckView) this.owner;
                Function2<String, List<String>, Unit> inputChangeListener = applyAppInputCheckView.getInputChangeListener();
                if (inputChangeListener != null) {
                    inputChangeListener.invoke(applyAppInputCheckView.getInputId(), applyAppInputCheckView.getInputValues());
                    return;
                }
                return;
            default:
                // Every kind other than 0 lands here, so the owner has to be an
                // ApplyAppInputShopView or the cast throws ClassCastException.
                ApplyAppInputShopView applyAppInputShopView = (ApplyAppInputShopView) this.owner;
                Function2<String, List<String>, Unit> inputChangeListener2 = applyAppInputShopView.getInputChangeListener();
                if (inputChangeListener2 != null) {
                    inputChangeListener2.invoke(applyAppInputShopView.getInputId(), applyAppInputShopView.getInputValues());
                    return;
                }
                return;
        }
    }
}
