/*
 * Shows shop choices as check boxes built from SelectItems and reports the keys of the checked
 * shops as inputValues. Assigning inputItems rebuilds the group with each key as tag and value as
 * label, while inputValues reads and writes check state by tag. When exactly one shop is offered
 * it is shown checked and cannot be tapped. The field starts out required.
 */
package jp.taltanor.android.baito.foreign.ui.apply.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractFourTextBinding
import app.databinding.CheckBoxBindingBase
import applyinput.ApplyAppInputCheckListener
import applyinput.ApplyAppInputItemView
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.model.SelectItems

class ApplyAppInputShopView(context: Context) : ApplyAppInputItemView(context = context) {
    companion object {
        const val INITIAL_INDEX = 0
    }
    
    private val binding = DataBindingUtil.inflate<AbstractFourTextBinding>(
        LayoutInflater.from(context),
        R.layout.layout_apply_app_input_shop,
        this,
        true
    )
    
    override val enabledViews: Iterable<View>
        get() {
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
    
    override var inputValues: List<String>
        get() = binding.applyAppInputCheck
            .children
            .filter {
                (it as CheckBox).isChecked
            }
            .mapNotNull {
                it.tag as? String
            }
            .toList()
        set(value) {
            // Every child is cast to CheckBox here; boxes whose tag is not in value are unchecked,
            // a lone preselected shop included.
            binding
                .applyAppInputCheck
                .children
                .map { it as CheckBox }
                .forEach {
                    it.isChecked =
                        (value.contains(it.tag))
                }
        }
    
    override var inputItems: SelectItems = SelectItems()
        set(value) {
            field = value
            // Clearing before adding keeps exactly one box per current entry.
            binding.applyAppInputCheck.removeAllViews()
            value.entries.forEach { entry ->
                val binding: CheckBoxBindingBase =
                    DataBindingUtil.inflate<CheckBoxBindingBase>(
                        LayoutInflater.from(context),
                        R.layout.layout_apply_app_input_shop_item,
                        this@ApplyAppInputShopView,
                        false
                    )
                // The tag holds the key that inputValues returns.
                binding.checkBox.tag = entry.key
                binding.checkBox.text = entry.value
                
                // A single shop is preselected and cannot be toggled
                if (value.entries.size == 1) {
                    // Clears any compound drawables, and isClickable = false keeps taps from
                    // toggling the box.
                    binding.checkBox.setCompoundDrawables(null, null, null, null)
                    binding.checkBox.isClickable = false
                    binding.checkBox.isChecked = true
                }
                
                this.binding.applyAppInputCheck.addView(binding.root)
                // The listener is attached after the forced isChecked = true, so that preselection
                // does not reach ApplyAppInputCheckListener.
                binding.checkBox.setOnCheckedChangeListener(
                    ApplyAppInputCheckListener(this, 1)
                )
            }
        }
    
    /**
     * Starts true, so the field counts as required unless a caller changes it.
     */
    override var inputRequired: Boolean = true
    
}
