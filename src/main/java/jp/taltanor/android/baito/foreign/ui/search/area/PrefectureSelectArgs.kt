package jp.taltanor.android.baito.foreign.ui.search.area

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.taltanor.android.baito.foreign.common.value.AreaType

/**
 * Arguments of the prefecture select screen: the area whose prefectures are listed (key "areaType",
 * as AreaSelectFragmentDirections writes it).
 */
data class PrefectureSelectArgs(val areaType: AreaType) : NavArgs {
    val area: AreaType get() = areaType

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrefectureSelectArgs {
            bundle.classLoader = PrefectureSelectArgs::class.java.classLoader
            // This is checked first because getSerializable returns null for a missing key, and
            // casting null to AreaType would throw a less clear error.
            require(bundle.containsKey("areaType")) { "Required argument \"areaType\" is missing and does not have an android:defaultValue" }
            return PrefectureSelectArgs(bundle.getSerializable("areaType") as AreaType)
        }
    }
}
