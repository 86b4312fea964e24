/*
 * While the wrapped EditText has focus, this touch listener stops the touched view's parent from
 * intercepting the gesture, so the field can handle the gesture itself.
 */
package jp.taltanor.android.baito.foreign.ui.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class EditTextTouchListener implements View.OnTouchListener {
    public final EditText editText;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (editText.hasFocus()) {
            // Keep the parent from taking over the gesture while the text field has focus
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // A scroll action hands interception back to the parent and reports the event as
            // consumed. Every other action while focused keeps the parent locked out and returns
            // false.
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            }
        }
        // Without focus nothing is changed and the event is left unconsumed for normal handling.
        return false;
    }

    public EditTextTouchListener(EditText editText) {
        this.editText = editText;
    }
}
