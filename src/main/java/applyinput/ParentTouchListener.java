/*
 * Blocks the parent from intercepting touches from the start of a gesture until ACTION_UP, and
 * returns false so the view still handles each event.
 */
package applyinput;

import android.view.MotionEvent;
import android.view.View;

/**
 * 親でタッチイベントを制御する場合の、リスナー
 **/
public final class ParentTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
