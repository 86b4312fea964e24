package jp.taltanor.android.baito.foreign.ui.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * Text with its reading (furigana) styled apart from the text. Sizes are in pixels.
 */
class FuriganaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Half the text size at construction. Later text-size changes do not update it.
     */
    private var furiganaSize = textSize / 2
    private var furiganaColor = currentTextColor

    /** Text may carry <b> markup, shown bold. */
    fun setText(text: String) {
        // Entities such as &amp; are decoded as well. In compact mode, block elements are split by
        // a single line break.
        super.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT))
    }

    override fun setTextSize(size: Float) {
        // Pixels, not sp, so the size does not follow the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setFuriganaSize(size: Float) {
        furiganaSize = size
        invalidate()
    }

    fun setFuriganaColor(color: Int) {
        furiganaColor = color
        invalidate()
    }

    fun setLineSpacing(extra: Float) {
        // Extra spacing in pixels, with the multiplier fixed at 1.
        setLineSpacing(extra, 1f)
    }
}
