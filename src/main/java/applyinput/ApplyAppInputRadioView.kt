/*
 * Builds one RadioButton per SelectItems entry and stores the entry key in the button's tag.
 * inputValues reads and writes the selection through that tag. Setting inputItems detaches the
 * group's change listener and removes the old buttons. It then inflates new buttons and attaches a
 * fresh RadioChangeListener at the end. Because of this order, rebuilding raises no change
 * callbacks.
 */
package applyinput

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.RadioFilterBinding
import app.databinding.RadioItemBinding
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.model.SelectItems

/**
 * Single-choice input: one RadioButton per entry, tag holding the entry key, text holding its label.
 */
class ApplyAppInputRadioView(context: Context) : ApplyAppInputItemView(context) {

    private val binding: RadioFilterBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_apply_app_input_radio, this, true
    )

    override val titleView: TextView = binding.applyAppInputTitle
    override val requiredView: TextView = binding.applyAppInputRequired
    override val errorView: TextView = binding.applyAppInputError
    override val enabledViews: Iterable<View>
        get() = binding.applyAppInputRadio.children.asIterable()

    /**
     * Collects the tags of the checked buttons, which a RadioGroup limits to at most one, or
     * returns an empty list when nothing is checked.
     */
    override var inputValues: List<String>
        get() = binding.applyAppInputRadio.children
            .filter { (it as RadioButton).isChecked }
            .mapNotNull { it.tag as? String }
            .toList()
        set(value) {
            // Only the first value counts. For example, ["b"] checks the button tagged "b". An
            // empty list, or a key that matches no button, clears the selection.
            val button = binding.applyAppInputRadio.children.firstOrNull { it.tag == value.firstOrNull() }
            if (button == null) binding.applyAppInputRadio.clearCheck() else binding.applyAppInputRadio.check(button.id)
        }

    override var inputItems: SelectItems = SelectItems()
        set(value) {
            field = value
            binding.applyAppInputRadio.setOnCheckedChangeListener(null)
            binding.applyAppInputRadio.removeAllViews()
            value.entries.forEach { entry ->
                val item: RadioItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.layout_apply_app_input_radio_item,
                    binding.applyAppInputRadio, false
                )
                // RadioGroup.check works by view id, so each inflated button gets a unique id; the
                // inputValues setter depends on this.
                item.radio.id = View.generateViewId()
                item.radio.tag = entry.key
                item.radio.text = entry.value
                binding.applyAppInputRadio.addView(item.radio)
            }
            binding.applyAppInputRadio.setOnCheckedChangeListener(RadioChangeListener(this))
        }
}
