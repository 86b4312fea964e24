/*
 * Builds the navigation request from area selection to prefecture selection. It pairs a fixed
 * action id with a bundle that carries the chosen AreaType under the key "areaType".
 */
package jp.taltanor.android.baito.foreign.ui.search.area

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.common.value.AreaType
import java.io.Serializable

class AreaSelectFragmentDirections {
    data class ActionNavigationAreaSelectToNavigationPrefectureSelect(
        val areaType: AreaType
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_navigation_area_select_to_navigation_prefecture_select

        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // as Parcelable. The check reads the declared class, not the runtime value.
            if (Parcelable::class.java.isAssignableFrom(AreaType::class.java)) {
                result.putParcelable("areaType", this.areaType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AreaType::class.java)) {
                result.putSerializable("areaType", this.areaType as Serializable)
            } else {
                throw UnsupportedOperationException(AreaType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
    }

    companion object
}
