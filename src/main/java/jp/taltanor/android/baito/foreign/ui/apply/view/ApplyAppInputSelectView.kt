/*
 * Shows a single-choice field: tapping the text opens an item selection dialog through the host
 * fragment's navigation, and the chosen key comes back as a fragment result and is stored in
 * inputValue. The inputValue setter is the one path that updates the shown label and notifies
 * inputChangeListener. inputValues wraps it as a list of zero or one entries.
 */
package jp.taltanor.android.baito.foreign.ui.apply.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResultListener
import app.databinding.AbstractFourTextBinding2
import androidx.databinding.DataBindingUtil
import jp.taltanor.android.baito.Foreign.R
import applyinput.ApplyAppInputItemView
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.model.SelectItems
import app.core.DateSelectDialogArgs
import jp.taltanor.android.baito.foreign.ui.dialog.ItemSelectDialogFragment

class ApplyAppInputSelectView(context: Context) : ApplyAppInputItemView(context, null, 0) {
    private val binding: AbstractFourTextBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_apply_app_input_select,
        this,
        true
    )
    override val titleView: TextView = binding.applyAppInputTitle
    override val requiredView: TextView = binding.applyAppInputRequired
    override val errorView: TextView = binding.applyAppInputError
    override val enabledViews = listOf(binding.textThird)

    /**
     * Assign this before inputValue: the label is looked up only when inputValue is set, so
     * replacing the items later leaves the old text shown.
     */
    override var inputItems = SelectItems()
    override var inputValues: List<String>
        get() = inputValue?.let { listOf(it) } ?: listOf()
        set(value) {
            // An empty list clears the value; entries after the first are dropped.
            inputValue = value.firstOrNull()
        }
    var inputValue: String? = null
        set(value) {
            field = value

            // Shows the label whose key equals the new value; a null value or a key missing from
            // inputItems leaves the text empty.
            binding.textThird.text = inputItems.entries
                .firstOrNull { it.key == value }
                ?.value

            // Fires on every assignment, even when the value is unchanged.
            inputChangeListener?.invoke(inputId, inputValues)
        }
    override var inputHint: CharSequence?
        get() = binding.textThird.hint
        set(value) {
            binding.textThird.hint = value
        }

    init {
        binding.textThird.setOnClickListener {
            launchSelectDialog(this)
        }
    }

    /**
     * Passes the current items and value to the dialog so it can show the present choice, then
     * waits for the selected key under the request key.
     */
    private fun launchSelectDialog(inputView: ApplyAppInputSelectView) {
        val fragment = inputView.findFragment<Fragment>()
        fragment.navigateToAction(
            DateSelectDialogArgs.itemSelectDialog(
                items = inputView.inputItems,
                currentValue = inputView.inputValue,
                requestKey = "REQUEST_KEY_SELECT_VIEW"
            )
        )

        // The request key is fixed, so on a fragment holding several select views each tap
        // re-registers the listener for that key, and the result goes to the view that opened the
        // dialog most recently.
        fragment.setFragmentResultListener("REQUEST_KEY_SELECT_VIEW") { requestKey, bundle ->
            inputView.inputValue = ItemSelectDialogFragment.getSelectedItem(bundle)
        }
    }
}
