/*
 * Keeps the chosen Sex in a private field and mirrors it onto two check boxes. The woman box's
 * listener and the inputValues setter both route through selectSex. selectSex updates both boxes
 * and notifies inputChangeListener only when the value actually changes.
 */
package applyinput

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.AgreementDialogBinding
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.common.value.Sex

/**
 * Sex input: a man and a woman check box of which at most one is checked; a tap on a box's
 * container toggles the box.
 */
class ApplyAppInputSexView(context: Context) : ApplyAppInputItemView(context) {

    @JvmField
    val binding: AgreementDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_apply_app_input_sex, this, true
    )

    override val titleView: TextView = binding.applyAppInputTitle
    override val requiredView: TextView = binding.applyAppInputRequired
    override val errorView: TextView = binding.applyAppInputError
    override val enabledViews: Iterable<View> = listOf(binding.applyAppInputSexMan, binding.applyAppInputSexWoman)

    private var sex: Sex? = null

    /**
     * Empty when nothing is chosen, otherwise the single Sex value.
     */
    override var inputValues: List<String>
        get() = listOfNotNull(sex?.value)
        set(value) {
            // Only the first value counts; a value that matches no Sex clears the choice.
            selectSex(Sex.values().firstOrNull { it.value == value.firstOrNull() })
        }

    init {
        binding.applyAppInputSexMan.setOnCheckedChangeListener(SexCheckedChangeListener(this))
        // When selectSex(Sex.MAN) unchecks the woman box, the man box is already checked. In that
        // case Sex.MAN is kept rather than cleared.
        binding.applyAppInputSexWoman.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectSex(Sex.WOMAN) else if (!binding.applyAppInputSexMan.isChecked) selectSex(null)
        }
        binding.applyAppInputSexManContainer.setOnClickListener { binding.applyAppInputSexMan.performClick() }
        binding.applyAppInputSexWomanContainer.setOnClickListener { binding.applyAppInputSexWoman.performClick() }
    }

    fun selectSex(sex: Sex?) {
        // Setting isChecked below fires the woman box's listener, which calls selectSex with the
        // same value. This early return ends that loop.
        if (this.sex == sex) return
        this.sex = sex
        binding.applyAppInputSexMan.isChecked = sex == Sex.MAN
        binding.applyAppInputSexWoman.isChecked = sex == Sex.WOMAN
        // The listener is notified once per real change, after both boxes show the new value.
        inputChangeListener?.invoke(inputId, inputValues)
    }
}
