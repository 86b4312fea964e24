/*
 * Wraps an EditText, exposing its text as zero or one input value. Every edit, including one made
 * by setInputValue, refreshes the counter and notifies inputChangeListener. inputMax and showCount
 * only affect the counter line, which shows the current length against inputMax. The
 * editor-action, key and touch listeners attached in init are separate classes.
 */
package applyinput

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import app.databinding.TextFormBinding
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.model.ApplyAppFormItemInfo

/**
 * Free-text input; Enter moves the focus to the next input unless the field is multi-line.
 */
class ApplyAppInputTextView(context: Context) : ApplyAppInputItemView(context) {

    private val binding: TextFormBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_apply_app_input_text, this, true
    )

    override val titleView: TextView = binding.applyAppInputTitle
    override val requiredView: TextView = binding.applyAppInputRequired
    override val errorView: TextView = binding.applyAppInputError
    val inputView: EditText = binding.applyAppInputText
    override val enabledViews: Iterable<View> = listOf(inputView)

    var formInfo: ApplyAppFormItemInfo.Text? = null

    /**
     * Reads and writes the EditText's own inputType, so keyboard and line behavior follow it
     * directly.
     */
    var inputType: Int
        get() = inputView.inputType
        set(value) {
            inputView.inputType = value
        }

    /**
     * This setter only redraws the counter; nothing here limits the text length.
     */
    var inputMax: Int = 0
        set(value) {
            field = value
            updateCount()
        }

    var showCount: Boolean = false
        set(value) {
            field = value
            updateCount()
        }

    /**
     * Stored on the EditText itself, not in the base class field.
     */
    override var inputHint: CharSequence?
        get() = inputView.hint
        set(value) {
            inputView.hint = value
        }

    /**
     * An empty field gives an empty list, so an untouched field reads the same as a missing value.
     */
    override var inputValues: List<String>
        get() = inputView.text.toString().let { if (it.isEmpty()) emptyList() else listOf(it) }
        set(value) {
            // Only the first value is used; an empty list clears the field.
            setInputValue(value.firstOrNull() ?: "")
        }

    init {
        inputView.setOnEditorActionListener(TextEditorActionListener(this))
        inputView.setOnKeyListener(EnterKeyListener())
        inputView.setOnTouchListener(ParentTouchListener())
        // The counter is refreshed before listeners are notified, so they see the updated count.
        inputView.doAfterTextChanged {
            updateCount()
            inputChangeListener?.invoke(inputId, inputValues)
        }
    }

    fun setInputValue(text: String) {
        // Skips setText when the text is unchanged. Re-binding the same value then fires no change
        // callback and keeps the cursor where it is.
        if (inputView.text.toString() != text) inputView.setText(text)
    }

    private fun updateCount() {
        binding.applyAppInputCount.visibility = if (showCount) View.VISIBLE else View.GONE
        // For example, 12 characters with inputMax 50 shows "12/50". The text is updated even
        // while the counter is hidden.
        binding.applyAppInputCount.text = "${inputView.text.length}/$inputMax"
    }

    companion object {
        /**
         * True when every bit of flag is set in type; "and" binds tighter than "==". For example,
         * type 0x21 with flag 0x20 gives true. A flag of 0 is always true.
         */
        @JvmStatic
        fun hasFlag(type: Int, flag: Int): Boolean = type and flag == flag
    }
}
