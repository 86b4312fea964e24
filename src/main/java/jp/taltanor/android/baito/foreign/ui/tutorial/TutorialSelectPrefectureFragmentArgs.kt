/*
 * Reads the tutorial prefecture screen's required, non-null area type from the navigation Bundle.
 */
package jp.taltanor.android.baito.foreign.ui.tutorial

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.taltanor.android.baito.foreign.common.value.AreaType

data class TutorialSelectPrefectureFragmentArgs(
    val areaType: AreaType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialSelectPrefectureFragmentArgs {
            bundle.classLoader = TutorialSelectPrefectureFragmentArgs::class.java.classLoader
            // A missing key and a key holding null each fail with IllegalArgumentException:
            // require checks that the key is present, and requireNotNull checks the value.
            require(bundle.containsKey("areaType")) { "Required argument \"areaType\" is missing and does not have an android:defaultValue" }
            // The untyped Bundle.get is deprecated, hence the suppression. The cast accepts only
            // an AreaType or null, and a value of another type throws ClassCastException.
            @Suppress("DEPRECATION")
            val areaType = requireNotNull(bundle.get("areaType") as AreaType?) { "Argument \"areaType\" is marked as non-null but was passed a null value." }
            return TutorialSelectPrefectureFragmentArgs(areaType)
        }
    }
}
