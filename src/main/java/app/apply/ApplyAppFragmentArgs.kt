/*
 * Rebuilds the application form screen's required jobDetail argument from a navigation Bundle. An
 * absent key or a stored null throws IllegalArgumentException. A JobDetail type that is neither
 * Parcelable nor Serializable throws UnsupportedOperationException, so any returned instance
 * carries a non-null job.
 */
package app.apply

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.taltanor.android.baito.foreign.model.JobDetail

data class ApplyAppFragmentArgs(
    val jobDetail: JobDetail
) : NavArgs {

    companion object {
        @JvmStatic
        @SuppressLint("BinaryOperationInTimber")
        fun fromBundle(bundle: Bundle): ApplyAppFragmentArgs {
            // This is needed before get so the bundle's parceled JobDetail can be instantiated
            // with the app's class loader.
            bundle.setClassLoader(ApplyAppFragmentArgs::class.java.classLoader)
            val __jobDetail : JobDetail?
            if (bundle.containsKey("jobDetail")) {
                if (Parcelable::class.java.isAssignableFrom(JobDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(JobDetail::class.java)) {
                    __jobDetail = bundle.get("jobDetail") as JobDetail?
                } else {
                    throw UnsupportedOperationException(JobDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // containsKey is true even when null was stored, which is why this second check is
                // needed.
                if (__jobDetail == null) {
                    throw IllegalArgumentException("Argument \"jobDetail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jobDetail\" is missing and does not have an android:defaultValue")
            }
            return ApplyAppFragmentArgs(__jobDetail)
        }
    }
}
