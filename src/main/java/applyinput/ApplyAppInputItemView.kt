/*
 * Frames one apply-form input with its title, required mark and error text. Each subclass supplies
 * these views and decides how inputValues maps onto its own widgets. This class drives the
 * visibility and text of the shared views from its properties. It forwards enabled state to every
 * view the subclass lists in enabledViews.
 */
package applyinput

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import jp.taltanor.android.baito.foreign.model.SelectItems

/**
 * Base of the apply-form input views: title, required mark and error text around one input, whose
 * values go to inputChangeListener as (inputId, inputValues).
 */
abstract class ApplyAppInputItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    abstract val titleView: TextView
    abstract val requiredView: TextView
    abstract val errorView: TextView
    abstract val enabledViews: Iterable<View>
    abstract var inputValues: List<String>

    open var inputHint: CharSequence? = null
    open var inputItems: SelectItems = SelectItems()

    var inputId: String = ""
    var inputChangeListener: ((String, List<String>) -> Unit)? = null

    var inputTitle: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    /**
     * False hides the mark with GONE, so it takes no space in the layout.
     */
    open var inputRequired: Boolean = false
        set(value) {
            field = value
            requiredView.visibility = if (value) View.VISIBLE else View.GONE
        }

    var inputError: String? = null
        set(value) {
            field = value
            errorView.text = value
            // Null or empty hides the error line; any other text is shown.
            errorView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * Disabling the container alone would leave its inputs tappable, so each listed view is
     * updated too.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        enabledViews.forEach { it.isEnabled = enabled }
    }
}
