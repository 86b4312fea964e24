/*
 * Tapping this span moves the TextView's selection to the start of its text, redraws the view, and
 * then runs the listener paired with the label.
 */
package app.ext

import android.text.Selection
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ClickActionSpan(val labelAndListener: Pair<String, View.OnClickListener>) : ClickableSpan() {

    override fun onClick(view: View) {
        val textView = view as TextView
        Selection.setSelection(textView.text as Spannable, 0)
        view.invalidate()
        labelAndListener.second.onClick(view)
    }
}
