/*
 * Reads the shop map screen's single required Parcelable argument from the navigation Bundle.
 */
package jp.taltanor.android.baito.foreign.ui.job

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.taltanor.android.baito.foreign.model.JobShop

/** Arguments of the shop map screen (navigation_job_detail_map): the shop to show. */
data class JobDetailMapFragmentArgs(val jobShop: JobShop) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JobDetailMapFragmentArgs {
            // Set first so the Parcelable JobShop can be unparceled with this app's class loader.
            bundle.setClassLoader(JobDetailMapFragmentArgs::class.java.classLoader)
            // A missing or null jobShop throws IllegalArgumentException with this message instead
            // of building args without a shop.
            return JobDetailMapFragmentArgs(
                requireNotNull(bundle.getParcelable("jobShop")) { "Required argument \"jobShop\" is missing" }
            )
        }
    }
}
