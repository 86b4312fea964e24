/*
 * Shows a group of check boxes built from SelectItems and reports the keys of the checked ones as
 * inputValues. Assigning inputItems rebuilds the group, one box per entry, with the key as tag,
 * the value as label and an ApplyAppInputCheckListener on each. inputValues reads and writes check
 * state by matching tags, so inputItems must be set before values can be restored.
 */
package jp.taltanor.android.baito.foreign.ui.apply.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.BindingBaseWithTitles
import app.databinding.CheckBoxBaseBinding
import applyinput.ApplyAppInputCheckListener
import applyinput.ApplyAppInputItemView
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.model.SelectItems

class ApplyAppInputCheckView(context: Context) : ApplyAppInputItemView(context = context) {
    
    private val binding = DataBindingUtil.inflate<BindingBaseWithTitles>(
        LayoutInflater.from(context),
        R.layout.layout_apply_app_input_check,
        this,
        true
    )
    
    override val enabledViews: Iterable<View>
        get() {
            // The enabled views are the generated check boxes themselves, so the set changes with
            // each inputItems assignment.
            return binding.applyAppInputCheck.children.asIterable()
        }
    
    override val errorView: TextView
        get() {
            return binding.applyAppInputError
        }
    
    override val requiredView: TextView
        get() {
            return binding.applyAppInputRequired
        }
    
    override val titleView: TextView
        get() {
            return binding.applyAppInputTitle
        }
    
    /**
     * Keys come out in box order, which is the entry order of inputItems; a box whose tag is not a
     * String is dropped.
     */
    override var inputValues: List<String>
        get() = binding.applyAppInputCheck
            .children
            .filter {
                (it as CheckBox).isChecked
            }
            .mapNotNull { it.tag as? String }
            .toList()
        set(value) {
            // Boxes whose tag is absent from value are unchecked, so an empty list clears them
            // all; keys with no matching box are ignored.
            binding
                .applyAppInputCheck
                .children
                .mapNotNull { it as CheckBox }
                .forEach {
                    it.isChecked =
                        (value.contains(it.tag))
                }
        }
    
    override var inputItems: SelectItems = SelectItems()
        set(value) {
            field = value
            // Old boxes are removed first, so repeated assignments do not stack.
            binding.applyAppInputCheck.removeAllViews()
            // Each item is inflated unattached and added explicitly; its root id is offset by the
            // index, e.g. the third entry adds 2, so siblings from one layout get different ids.
            value.entries.forEachIndexed { i, entry ->
                (DataBindingUtil.inflate<CheckBoxBaseBinding>(
                    LayoutInflater.from(context),
                    R.layout.layout_apply_app_input_check_item,
                    this@ApplyAppInputCheckView,
                    false
                ).also { binding ->
                    binding.root.id += i
                    // This key is what inputValues reports and what its setter matches against.
                    binding.checkBox.tag = entry.key
                    binding.checkBox.text = entry.value
                    binding.checkBox.setOnCheckedChangeListener(
                        ApplyAppInputCheckListener(
                            this,
                            0
                        )
                    )
                    this@ApplyAppInputCheckView.binding.applyAppInputCheck.addView(binding.root)
                })
            }
        }

}
