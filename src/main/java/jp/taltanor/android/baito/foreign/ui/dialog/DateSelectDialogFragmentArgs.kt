/*
 * Turns a navigation argument Bundle into date-picker settings: a required current time, optional
 * lower and upper bounds, and the key used to hand back the result. fromBundle is the single entry
 * point. It reads each key in turn and throws IllegalArgumentException at once when currentTime is
 * missing.
 */
package jp.taltanor.android.baito.foreign.ui.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class DateSelectDialogFragmentArgs(
    val currentTime: Long,
    val minTime: Long,
    val maxTime: Long,
    val requestKey: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DateSelectDialogFragmentArgs {
            // The class loader is set before any read so the bundle unparcels with this app's
            // classes.
            bundle.classLoader = DateSelectDialogFragmentArgs::class.java.classLoader
            val __currentTime: Long
            if (bundle.containsKey("currentTime")) {
                __currentTime = bundle.getLong("currentTime")
            } else {
                throw IllegalArgumentException("Required argument \"currentTime\" is missing and does not have an android:defaultValue")
            }
            // An absent minTime means no lower bound (0L), and an absent maxTime gives
            // Long.MAX_VALUE, so a bundle holding only currentTime yields the range
            // 0..Long.MAX_VALUE.
            val __minTime: Long = if (bundle.containsKey("minTime")) {
                bundle.getLong("minTime")
            } else {
                0L
            }
            val __maxTime: Long = if (bundle.containsKey("maxTime")) {
                bundle.getLong("maxTime")
            } else {
                Long.MAX_VALUE
            }
            val __requestKey: String?
            if (bundle.containsKey("requestKey")) {
                __requestKey = bundle.getString("requestKey")
                if (__requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                __requestKey = ""
            }
            return DateSelectDialogFragmentArgs(__currentTime, __minTime, __maxTime, __requestKey)
        }
    }
}
