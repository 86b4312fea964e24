/*
 * Shows a single-choice list of labels and pre-checks the row whose key equals the current value.
 * The companion reads the chosen item back out of a result Bundle.
 */
package jp.taltanor.android.baito.foreign.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

class ItemSelectDialogFragment : DialogFragment() {

    val args: ItemSelectDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val items = args.items
        // A key's position pairs with the label at the same position in values. A null or
        // unmatched currentValue gives -1, which leaves no row checked.
        val currentIndex = items.keys.indexOf(args.currentValue)
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(
                items.values.toTypedArray(),
                currentIndex,
                ItemSelectClickListener(this, items)
            ).create()
    }

    companion object {
        fun getSelectedItem(result: Bundle): String? {
            return result.getString("RESULT_KEY_ITEM")
        }

        fun selectedValueFrom(result: Bundle): String? = getSelectedItem(result)
    }
}
