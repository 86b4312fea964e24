/*
 * Rebuilds the completion screen's single required jobDetail argument from a navigation Bundle.
 * fromBundle is the only entry point, and it throws rather than return partial arguments: a
 * missing key and a stored null both raise IllegalArgumentException.
 */
package app.apply

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.taltanor.android.baito.foreign.model.JobDetail

data class ApplyAppCompletionFragmentArgs(
    val jobDetail: JobDetail
) : NavArgs {

    companion object {
        @JvmStatic
        @SuppressLint("BinaryOperationInTimber")
        fun fromBundle(bundle: Bundle): ApplyAppCompletionFragmentArgs {
            // The app's class loader must be set before any get call so the bundle can unmarshal
            // the Parcelable or Serializable JobDetail instance.
            bundle.setClassLoader(ApplyAppCompletionFragmentArgs::class.java.classLoader)
            val __jobDetail : JobDetail?
            if (bundle.containsKey("jobDetail")) {
                // This checks the declared class, not the stored value, so the branch taken
                // depends only on JobDetail's type.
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
            return ApplyAppCompletionFragmentArgs(__jobDetail)
        }
    }
}
