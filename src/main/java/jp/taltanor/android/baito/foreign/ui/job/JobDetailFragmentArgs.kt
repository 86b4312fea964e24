/*
 * Reads the job detail screen's arguments from the navigation Bundle into a data class. For any
 * key that is absent or null, it falls back to the same defaults as the constructor.
 */
package jp.taltanor.android.baito.foreign.ui.job

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.taltanor.android.baito.foreign.common.value.ScreenFrom

/**
 * Arguments of the job detail screen (navigation_job_detail); missing values take the graph's
 * defaults.
 */
data class JobDetailFragmentArgs(
    val jobStockCd: String = ".",
    val from: ScreenFrom = ScreenFrom.OTHER,
    val trackingUrl: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JobDetailFragmentArgs {
            // Set before reading so the Serializable "from" value is resolved with this app's
            // classes.
            bundle.setClassLoader(JobDetailFragmentArgs::class.java.classLoader)
            // Example: a bundle with only jobStockCd "123" yields from = OTHER and trackingUrl =
            // null, and a bundle without jobStockCd yields ".".
            return JobDetailFragmentArgs(
                bundle.getString("jobStockCd") ?: ".",
                bundle.getSerializable("from") as ScreenFrom? ?: ScreenFrom.OTHER,
                bundle.getString("trackingUrl")
            )
        }
    }
}
