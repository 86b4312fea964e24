/*
 * Receives an ItemSelectDialogFragment result and writes the selected item into the time-zone
 * view's start value, inputValueFrom; the request key is not checked.
 */
package jp.taltanor.android.baito.foreign.ui.apply.view

import android.os.Bundle
import jp.taltanor.android.baito.foreign.ui.dialog.ItemSelectDialogFragment

internal class TimeZoneFromDialogResultListener(private val view: ApplyAppInputTimeZoneView) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        view.setInputValueFrom(
            ItemSelectDialogFragment.getSelectedItem(bundle)
        )
    }
}

private fun ApplyAppInputTimeZoneView.setInputValueFrom(value: String?) {
    inputValueFrom = value
}
