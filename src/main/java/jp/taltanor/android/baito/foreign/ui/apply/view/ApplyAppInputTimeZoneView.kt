/*
 * Shows a start/end pair of time-zone choices that share one fixed item list built from TimeZone.
 * Tapping either field opens the item selection dialog through the host fragment, and the chosen
 * key returns as a fragment result under that field's own request key. Each result is written to
 * inputValueFrom or inputValueTo, whose setters update the shown label and report both values to
 * inputChangeListener. inputValues exposes the pair as a two-entry list and can fill both fields
 * at once.
 */
package jp.taltanor.android.baito.foreign.ui.apply.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResultListener
import app.databinding.BaseTextFieldsBinding
import applyinput.ApplyAppInputItemView
import jp.taltanor.android.baito.foreign.common.value.TimeZone
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.model.SelectItems
import app.core.DateSelectDialogArgs
import jp.taltanor.android.baito.foreign.ui.dialog.ItemSelectDialogFragment

/**
 * 時間帯付き選択項目
 */
class ApplyAppInputTimeZoneView(context: Context) : ApplyAppInputItemView(context, null, 0) {
    private val binding: BaseTextFieldsBinding = BaseTextFieldsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    override val titleView: TextView = binding.applyAppInputTitle
    override val requiredView: TextView = binding.applyAppInputRequired
    override val errorView: TextView = binding.applyAppInputError
    override val enabledViews = listOf(binding.timeZoneFrom, binding.timeZoneTo)

    /**
     * Maps each TimeZone value to its label; both dialogs offer these same items, and both setters
     * read their labels from them.
     */
    private val timeZoneItems: SelectItems = SelectItems(
        TimeZone.values().map { it.value to it.label }.toMap()
    )
    override var inputValues: List<String>
        get() {
            val from = inputValueFrom ?: ""
            val to = inputValueTo ?: ""
            return listOf(from, to)
        }
        set(value) {
            // Each assignment fires inputChangeListener, so this setter notifies twice, and the
            // first call reports the new start with the old end; a missing index leaves that side
            // null.
            inputValueFrom = value.getOrNull(0)
            inputValueTo = value.getOrNull(1)
        }
    var inputValueFrom: String? = null
        set(value) {
            field = value

            // A null value or a key not among the time-zone items leaves the field empty.
            binding.timeZoneFrom.text = timeZoneItems.entries
                .firstOrNull { it.key == value }
                ?.value

            inputChangeListener?.invoke(inputId, inputValues)
        }
    var inputValueTo: String? = null
        set(value) {
            field = value

            binding.timeZoneTo.text = timeZoneItems.entries
                .firstOrNull { it.key == value }
                ?.value

            inputChangeListener?.invoke(inputId, inputValues)
        }
    override var inputHint: CharSequence?
        get() = binding.timeZoneFrom.hint
        set(value) {
            binding.timeZoneFrom.hint = value
            binding.timeZoneTo.hint = value
        }

    init {
        binding.timeZoneFrom.setOnClickListener {
            launchTimeZoneFromDialog(this)
        }
        binding.timeZoneTo.setOnClickListener {
            launchTimeZoneToDialog(this)
        }
    }

    /**
     * 開始時間の選択ダイアログを表示
     */
    private fun launchTimeZoneFromDialog(inputView: ApplyAppInputTimeZoneView) {
        val fragment = inputView.findFragment<Fragment>()
        fragment.navigateToAction(
            DateSelectDialogArgs.itemSelectDialog(
                items = inputView.timeZoneItems,
                currentValue = inputValueFrom,
                requestKey = "REQUEST_KEY_TIME_ZONE_FROM_VIEW"
            )
        )

        // Separate request keys keep the start and end results apart, so each result updates only
        // its own field.
        fragment.setFragmentResultListener("REQUEST_KEY_TIME_ZONE_FROM_VIEW") { requestKey, bundle ->
            inputView.inputValueFrom = ItemSelectDialogFragment.getSelectedItem(bundle)
        }
    }

    /**
     * 終了時間の選択ダイアログを表示
     */
    private fun launchTimeZoneToDialog(inputView: ApplyAppInputTimeZoneView) {
        val fragment = inputView.findFragment<Fragment>()
        fragment.navigateToAction(
            DateSelectDialogArgs.itemSelectDialog(
                items = inputView.timeZoneItems,
                currentValue = inputValueTo,
                requestKey = "REQUEST_KEY_TIME_ZONE_TO_VIEW"
            )
        )

        fragment.setFragmentResultListener("REQUEST_KEY_TIME_ZONE_TO_VIEW") { requestKey, bundle ->
            inputView.inputValueTo = ItemSelectDialogFragment.getSelectedItem(bundle)
        }
    }
}
