/*
 * Navigation entry point for the shared message dialog.
 */
package dialog

import androidx.navigation.NavDirections
import app.core.DateSelectDialogArgs

/** The global message dialog, as the apply screens open it. */
class CommonDialogDirections private constructor() {
    companion object {
        /**
         * Only message is required. The request key defaults to empty and the title and button
         * texts to null. All of them pass unchanged to DateSelectDialogArgs.messageDialog.
         */
        fun actionToMessageDialog(
            message: String,
            requestKey: String = "",
            title: String? = null,
            positiveText: String? = null,
            negativeText: String? = null,
        ): NavDirections = DateSelectDialogArgs.messageDialog(message, requestKey, title, positiveText, negativeText)
    }
}
