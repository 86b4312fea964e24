/*
 * Shows the platform date picker, starting on the day given by the navigation argument currentTime
 * and limited to the range between minTime and maxTime. The date the user picks goes to a
 * DateSetListener that holds this fragment.
 */
package jp.taltanor.android.baito.foreign.ui.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import java.util.Calendar

class DateSelectDialogFragment : DialogFragment() {

    val navArgs by navArgs<DateSelectDialogFragmentArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        // The Calendar turns the epoch millis into year, zero-based month and day in the device
        // time zone, which is the form DatePickerDialog's constructor takes.
        val selectedCal = Calendar.getInstance().apply {
            timeInMillis = navArgs.currentTime
        }

        val dialog = DatePickerDialog(requireContext(), DateSetListener(this),
            selectedCal.get(Calendar.YEAR), selectedCal.get(Calendar.MONTH),
            selectedCal.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // The picker's bounds are set in epoch millis straight from the arguments.
            this.datePicker.apply {
                this.maxDate = navArgs.maxTime
                this.minDate = navArgs.minTime
            }
        }

        return dialog
    }

    companion object
}
