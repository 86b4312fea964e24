/*
 * Rebuilds the root navigation graph's arguments from a Bundle, reading the boolean under
 * "from_tutorial".
 */
package app.core

import android.os.Bundle
import androidx.navigation.NavArgs

data class NavGraphRootArgs(
    val fromTutorial: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavGraphRootArgs {
            bundle.classLoader = NavGraphRootArgs::class.java.classLoader
            val __fromTutorial: Boolean
            // A missing key yields the declared default of false.
            if (bundle.containsKey("from_tutorial")) {
                __fromTutorial = bundle.getBoolean("from_tutorial")
            } else {
                __fromTutorial = false
            }
            return NavGraphRootArgs(__fromTutorial)
        }
    }
}
