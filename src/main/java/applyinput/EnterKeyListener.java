/*
 * Consumes only the Enter key's release by returning true; other keys and the Enter press-down
 * return false and pass on.
 */
package applyinput;

import android.view.KeyEvent;
import android.view.View;

/**
 * エンターキー押下用リスナー
 **/
public final class EnterKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_ENTER //キーコードが決定キーだったら
                && event.getAction() == KeyEvent.ACTION_UP;
    }
}
