/*
 * Rebuilds the confirmation screen's two required arguments, the filled applyAppForm and the
 * jobDetail, from a navigation Bundle. fromBundle reads applyAppForm first and jobDetail second,
 * with the same rules for each. The key must exist, the declared type must be Parcelable or
 * Serializable, and the stored value must be non-null. Otherwise an exception stops construction.
 */
package app.apply

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.taltanor.android.baito.foreign.model.ApplyAppForm
import jp.taltanor.android.baito.foreign.model.JobDetail

data class ApplyAppConfirmationFragmentArgs(
    val applyAppForm: ApplyAppForm,
    val jobDetail: JobDetail
) : NavArgs {

    companion object {
        @JvmStatic
        @SuppressLint("BinaryOperationInTimber")
        fun fromBundle(bundle: Bundle): ApplyAppConfirmationFragmentArgs {
            // This is set first so both later get calls can resolve the app's model classes when
            // unpacking parceled values.
            bundle.setClassLoader(ApplyAppConfirmationFragmentArgs::class.java.classLoader)
            val __applyAppForm : ApplyAppForm?
            if (bundle.containsKey("applyAppForm")) {
                if (Parcelable::class.java.isAssignableFrom(ApplyAppForm::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApplyAppForm::class.java)) {
                    // The nullable cast lets a stored null through, so the check below can report
                    // it by argument name.
                    __applyAppForm = bundle.get("applyAppForm") as ApplyAppForm?
                } else {
                    throw UnsupportedOperationException(ApplyAppForm::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__applyAppForm == null) {
                    throw IllegalArgumentException("Argument \"applyAppForm\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"applyAppForm\" is missing and does not have an android:defaultValue")
            }
            // jobDetail is read only after applyAppForm succeeds, so when both keys are missing
            // the error names applyAppForm.
            val __jobDetail : JobDetail?
            if (bundle.containsKey("jobDetail")) {
                if (Parcelable::class.java.isAssignableFrom(JobDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(JobDetail::class.java)) {
                    __jobDetail = bundle.get("jobDetail") as JobDetail?
                } else {
                    throw UnsupportedOperationException(JobDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__jobDetail == null) {
                    throw IllegalArgumentException("Argument \"jobDetail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jobDetail\" is missing and does not have an android:defaultValue")
            }
            // The positional order matches the constructor: form first, then job detail.
            return ApplyAppConfirmationFragmentArgs(__applyAppForm, __jobDetail)
        }
    }
}
