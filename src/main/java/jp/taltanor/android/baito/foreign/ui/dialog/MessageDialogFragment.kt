/*
 * Builds an alert dialog from navigation arguments. It has an optional bold title, a message, and
 * positive and negative buttons whose click listeners receive this fragment.
 */
package jp.taltanor.android.baito.foreign.ui.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

class MessageDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    val args: MessageDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Applied before building, so back presses and outside taps follow the cancelable
        // argument.
        isCancelable = args.cancelable

        return AlertDialog
            .Builder(requireActivity())
            .setTitle(args.title?.let {
                SpannableStringBuilder(it).apply {
                    // The bold span covers the whole title, from index 0 to its length.
                    setSpan(StyleSpan(Typeface.BOLD), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            })
            .setMessage(args.message)
            .setPositiveButton(
                args.positiveButtonText,
                PositiveClickListener(this)
            )
            .setNegativeButton(
                args.negativeButtonText,
                NegativeClickListener(this)
            )
            .create()
    }
}
