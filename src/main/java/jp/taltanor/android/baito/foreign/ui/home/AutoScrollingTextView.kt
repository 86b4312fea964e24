/*
 * Sets up a one-line text view once, at construction, so the marquee starts by itself.
 */
package jp.taltanor.android.baito.foreign.ui.home

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One-line news text that scrolls sideways (marquee) without needing focus.
 */
class AutoScrollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // A limit of -1 repeats the marquee forever.
        marqueeRepeatLimit = -1
        // A marquee only animates on a selected view, so selecting it stands in for focus.
        isSelected = true
    }
}
