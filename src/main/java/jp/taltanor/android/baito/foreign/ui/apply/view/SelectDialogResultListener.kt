/*
 * Forwards the item chosen in an ItemSelectDialogFragment, read from its fragment result bundle,
 * into the select view's inputValue; the request key is not checked.
 */
package jp.taltanor.android.baito.foreign.ui.apply.view

import android.os.Bundle
import jp.taltanor.android.baito.foreign.ui.dialog.ItemSelectDialogFragment

internal class SelectDialogResultListener(private val view: ApplyAppInputSelectView) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        view.setInputValue(
            ItemSelectDialogFragment.getSelectedItem(bundle)
        )
    }
}

private fun ApplyAppInputSelectView.setInputValue(value: String?) {
    inputValue = value
}
