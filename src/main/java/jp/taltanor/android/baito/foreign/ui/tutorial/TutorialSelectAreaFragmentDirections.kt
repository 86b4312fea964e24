/*
 * Navigation directions from the area step to the prefecture step. The single data class carries
 * an AreaType, reports a fixed action id, and packs the area into a Bundle under the key
 * "areaType". The outer class has a private constructor, so only the nested class is ever
 * instantiated.
 */
package jp.taltanor.android.baito.foreign.ui.tutorial

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.common.value.AreaType

class TutorialSelectAreaFragmentDirections private constructor() {
    data class ActionTutorialSelectAreaFragmentToTutorialSelectPrefectureFragment(
        val areaType: AreaType
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_tutorialSelectAreaFragment_to_tutorialSelectPrefectureFragment

        /**
         * A new Bundle is built on every read, so callers cannot share or mutate a cached one.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is tested first, so a type implementing both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(AreaType::class.java)) {
                result.putParcelable("areaType", areaType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AreaType::class.java)) {
                result.putSerializable("areaType", areaType as Serializable)
            } else {
                // Kotlin enums are Serializable, so an enum AreaType takes the branch above and
                // never reaches this throw.
                throw UnsupportedOperationException(AreaType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object
}
