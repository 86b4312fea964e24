/*
 * Displays a six-dot gauge between a low and a high text label, with exactly one dot visible for a
 * value from 1 to 6. The inflated layout supplies the dots and labels, and the properties write
 * straight into those views. XML attributes seed the value and labels during construction.
 */
package jp.taltanor.android.baito.foreign.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.databinding.LayoutJobGaugeBinding
import jp.taltanor.android.baito.Foreign.R

class JobGaugeView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    /**
     * Attaching to this view makes the inflated children its own; this initializer must stay above
     * gaugeDots, which reads the views it creates.
     */
    private val binding = LayoutJobGaugeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * List index 0 holds dot 1, so a gaugeValue of n picks index n - 1.
     */
    private val gaugeDots: List<ImageView> = listOf(
        binding.jobGaugeDot1,
        binding.jobGaugeDot2,
        binding.jobGaugeDot3,
        binding.jobGaugeDot4,
        binding.jobGaugeDot5,
        binding.jobGaugeDot6
    )

    var gaugeLowLabel: CharSequence?
        get() = binding.lowLabel.text
        set(value) {
            binding.lowLabel.text = value
        }

    var gaugeHighLabel: CharSequence?
        get() = binding.highLabel.text
        set(value) {
            binding.highLabel.text = value
        }

    // Only the dot at the 1-based position is shown; out-of-range values hide every dot.
    var gaugeValue: Int = 0
        set(value) {
            // Hiding every dot first clears the previous choice: going from 5 to 3 leaves only dot
            // 3 visible.
            gaugeDots.forEach { dots ->
                dots.visibility = View.INVISIBLE
            }
            gaugeDots.getOrNull(value - 1)?.visibility = View.VISIBLE
            field = value
        }

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.JobGaugeView).apply {
                // A missing attribute gives 0, and the setter then hides every dot.
                gaugeValue = getInt(R.styleable.JobGaugeView_gaugeValue, 0)
                gaugeLowLabel = getString(R.styleable.JobGaugeView_gaugeLowLabel)
                gaugeHighLabel = getString(R.styleable.JobGaugeView_gaugeHighLabel)
                // Returns the typed array once all three attributes have been read.
                recycle()
            }
        }
    }

    companion object
}
