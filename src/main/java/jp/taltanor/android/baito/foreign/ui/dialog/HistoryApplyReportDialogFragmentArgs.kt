/*
 * Reads the report dialog's arguments from a navigation Bundle: an array of questions and the id
 * of the question to show next. Both keys are required. A missing key or a null value throws
 * IllegalArgumentException, so the dialog cannot open with partial input.
 */
package jp.taltanor.android.baito.foreign.ui.dialog

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.taltanor.android.baito.foreign.model.ApplyReportQuestion

data class HistoryApplyReportDialogFragmentArgs(
    val questions: Array<ApplyReportQuestion>,
    val nextQuestionId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryApplyReportDialogFragmentArgs {
            bundle.classLoader = HistoryApplyReportDialogFragmentArgs::class.java.classLoader
            val __questions: Array<ApplyReportQuestion>?
            if (bundle.containsKey("questions")) {
                // The Parcelable array is copied element by element into a typed array. Any
                // element that is not an ApplyReportQuestion raises ClassCastException here, while
                // a null array falls through to the null check below.
                __questions = bundle.getParcelableArray("questions")?.map {
                    it as ApplyReportQuestion
                }?.toTypedArray()
                if (__questions == null) {
                    throw IllegalArgumentException("Argument \"questions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questions\" is missing and does not have an android:defaultValue")
            }
            val __nextQuestionId: String?
            if (bundle.containsKey("nextQuestionId")) {
                __nextQuestionId = bundle.getString("nextQuestionId")
                if (__nextQuestionId == null) {
                    throw IllegalArgumentException("Argument \"nextQuestionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nextQuestionId\" is missing and does not have an android:defaultValue")
            }
            return HistoryApplyReportDialogFragmentArgs(__questions, __nextQuestionId)
        }
    }
}
