/*
 * Receives an ItemSelectDialogFragment result and writes the selected item into the time-zone
 * view's end value, inputValueTo; the request key is not checked.
 */
package jp.taltanor.android.baito.foreign.ui.apply.view

import android.os.Bundle
import jp.taltanor.android.baito.foreign.ui.dialog.ItemSelectDialogFragment

internal class TimeZoneToDialogResultListener(private val view: ApplyAppInputTimeZoneView) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        view.setInputValueTo(
            ItemSelectDialogFragment.getSelectedItem(bundle)
        )
    }
}

private fun ApplyAppInputTimeZoneView.setInputValueTo(value: String?) {
    inputValueTo = value
}
