/*
 * Shows a themed list of sort options. One of two option lists is picked from the type argument,
 * and each entry is labeled from its string resource.
 */
package jp.taltanor.android.baito.foreign.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.common.value.SortType
import jp.taltanor.android.baito.foreign.common.value.saveSortList
import jp.taltanor.android.baito.foreign.common.value.searchSortList

class SortDialogFragment : DialogFragment() {

    companion object

    private val args: SortDialogFragmentArgs by navArgs()
    /**
     * Assigned only in onCreateDialog; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sortTypeList: List<SortType>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Type 2 selects saveSortList and any other value selects searchSortList. Labels keep the
        // list's order, so a tapped row index matches the SortType at that position.
        sortTypeList =
            if (args.type == 2) saveSortList else searchSortList

        return AlertDialog
            .Builder(requireActivity(), R.style.SortDialogStyle)
            .setItems(
                sortTypeList.map {
                    getString(it.labelResId)
                }.toTypedArray(),
                SortClickListener(this)
            )
            .create()
    }
}
