/*
 * Handles editor actions on the held ApplyAppInputTextView. When the action id is IME_NULL and the
 * input type has neither multi-line flag, it moves focus to the nearest focusable view below the
 * input and returns true to mark the action handled.
 */
package applyinput;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * テキスト入力編集リスナー
 **/
public final class TextEditorActionListener implements TextView.OnEditorActionListener {
    public final ApplyAppInputTextView textView;

    public TextEditorActionListener(ApplyAppInputTextView textView) {
        this.textView = textView;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ApplyAppInputTextView t = this.textView;
        Intrinsics.checkNotNullParameter(t, "this$0");

        //リターンキーではない
        //or 複数行入力フラグがONの場合は、押下してもリターンキーとして動作するので何もしない
        //or 1行のみの入力フラグがONの場合も、押下してもリターンキーとして動作するので何もしない
        if (actionId != EditorInfo.IME_NULL
                || ApplyAppInputTextView.hasFlag(
                        t.getInputType(), InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                || ApplyAppInputTextView.hasFlag(
                        t.getInputType(), InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE)) {
            return false;
        }

        //次に入力欄にフォーカスを移動
        View nexView = t.getInputView().focusSearch(View.FOCUS_DOWN);
        // focusSearch() returns null when nothing lies below, and the action is still reported as
        // handled.
        if (nexView != null) {
            nexView.requestFocus();
        }
        return true;
    }
}
