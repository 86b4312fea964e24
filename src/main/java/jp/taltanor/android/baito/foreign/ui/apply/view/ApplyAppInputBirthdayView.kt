/*
 * Shows a tappable birthday field that opens a date-select dialog and keeps the chosen day as
 * epoch milliseconds in inputDate. A tap calls showDatePicker, which works out the allowed range,
 * navigates from the hosting fragment to the dialog and listens for its fragment result. The
 * result sets inputDate, which redraws the shown date, and then the change listener receives
 * inputValues in yyyyMMdd form. Assigning inputValues parses the first string back into inputDate.
 */
package jp.taltanor.android.baito.foreign.ui.apply.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResultListener
import app.databinding.AbstractFourTextBinding2
import applyinput.ApplyAppInputItemView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import app.core.DateSelectDialogArgs
import app.ext.ViewTransitions
import app.util.formatOrNull
import java.text.DateFormat
import jp.taltanor.android.baito.foreign.common.toDate

class ApplyAppInputBirthdayView(context: Context) : ApplyAppInputItemView(context = context) {
    
    private val binding = DataBindingUtil.inflate<AbstractFourTextBinding2>(
        LayoutInflater.from(context),
        R.layout.layout_apply_app_input_select,
        this,
        true
    )
    
    override val enabledViews: Iterable<View>
        get() {
            return listOf(binding.textThird)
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
    
    override var inputHint: CharSequence?
        get() = binding.textThird.hint
        set(value) {
            binding.textThird.hint = value
        }
    
    /**
     * Yields one yyyyMMdd string, formatted with Locale.ROOT rather than the device locale, or an
     * empty list when no date is set.
     */
    override var inputValues: List<String>
        get() = inputDate?.let {
            formatDate(
                SimpleDateFormat(
                    "yyyyMMdd",
                    Locale.ROOT
                ),
                Date(it)
            )
        }?.let { listOf(it) } ?: emptyList()
        set(value) {
            // Only the first element is used; an empty list sets inputDate to null, which also
            // clears the shown text.
            inputDate =
                value
                    .firstOrNull()
                    ?.let { parseDate(it) }
                    ?.time
        }
    
    /**
     * Epoch milliseconds of the chosen day; setting it rewrites the visible text in the yyyy年M月d日
     * pattern, and null empties it.
     */
    var inputDate: Long? = null
        set(value) {
            field = value
            binding.textThird.text = value?.let {
                formatDate(
                    SimpleDateFormat(
                        "yyyy年M月d日",
                        Locale.JAPAN
                    ),
                    Date(it)
                )
            }
        }
    
    init {
        // The whole item view is passed, not the tapped text view, because showDatePicker needs
        // its inputDate and its hosting fragment.
        binding.textThird
            .setOnClickListener { view ->
                showDatePicker(view = this)
            }
    }
    
    private companion object {
        private fun showDatePicker(view: ApplyAppInputBirthdayView) {
            // Selectable range is from 100 years ago up to April 1st 15 years ago;
            // a date outside it starts the picker at January 1st 18 years ago.
            val current = Calendar.getInstance().get(Calendar.YEAR)
            // clear() zeroes every field first, so each bound falls at midnight instead of
            // carrying the current time of day.
            val min = Calendar
                .getInstance()
                .also { cal ->
                    cal.clear()
                    cal.set(current - 100, Calendar.JANUARY, 1)
                }
                .timeInMillis
            val max = Calendar
                .getInstance()
                .also { cal ->
                    cal.clear()
                    cal.set(current - 15, Calendar.APRIL, 1)
                }
                .timeInMillis
            // With no stored date the current time is later than max, so the dialog opens at
            // January 1st eighteen years back; a stored date inside the range is reused as is.
            val time = (view.inputDate ?: Date().time).let {
                if (it in min..max) {
                    it
                } else {
                    Calendar
                        .getInstance()
                        .also { cal ->
                            cal.clear()
                            cal.set(current - 18, Calendar.JANUARY, 1)
                        }
                        .timeInMillis
                }
            }
            val fragment = view.findFragment<Fragment>()
            // The dialog receives the start time plus both bounds, all in milliseconds.
            fragment.navigateToAction(DateSelectDialogArgs.ActionGlobalDateSelectDialog(time, min, max))
            // Registered on every tap under the same key, so the newest registration replaces the
            // earlier one. inputDate is set before the change listener runs so the inputValues it
            // receives already hold the picked day.
            fragment.setFragmentResultListener("REQUEST_KEY_SELECT_DATE") { _, bundle ->
                view.inputDate = bundle.getLong("RESULT_KEY_TIME", -1)
                view.inputChangeListener?.invoke(view.inputId, view.inputValues)
            }
            ViewTransitions.beginTransition(view)
        }
    }
    
}

/**
 * Both the stored yyyyMMdd value and the displayed text go through formatDate, and inputValues
 * parsing goes through parseDate.
 */
private fun formatDate(format: DateFormat, date: Date) = format.formatOrNull(date)
private fun parseDate(text: String) = text.toDate()
