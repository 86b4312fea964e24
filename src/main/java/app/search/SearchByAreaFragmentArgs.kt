/*
 * Carries the area search screen's arguments, a required search condition and a prefecture-select
 * flag, and rebuilds them from a Bundle. fromBundle reads the optional flag first, then requires
 * that the condition key exists and holds a non-null value, throwing IllegalArgumentException
 * otherwise.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import androidx.navigation.NavArgs

/**
 * 検索条件 - 地域
 */
data class SearchByAreaFragmentArgs(
    val searchCondition: UserSearchCondition,
    val fromPrefectureSelect: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchByAreaFragmentArgs {
            // The class loader is set before reading so the Bundle can unparcel the condition with
            // this app's loader.
            bundle.classLoader = SearchByAreaFragmentArgs::class.java.classLoader
            // A missing flag gives false, the same as the constructor default; getBoolean is
            // reached only when the key exists.
            val fromPrefectureSelect =
                if (bundle.containsKey("fromPrefectureSelect")) bundle.getBoolean("fromPrefectureSelect") else false
            if (!bundle.containsKey("searchCondition")) {
                throw IllegalArgumentException("Required argument \"searchCondition\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java) || Serializable::class.java.isAssignableFrom(
                    UserSearchCondition::class.java
                )
            ) {
                // The key can exist yet hold null, and the nullable cast lets that null reach the
                // explicit check below instead of failing in the cast.
                val searchCondition = bundle.get("searchCondition") as UserSearchCondition?
                if (searchCondition == null) {
                    throw IllegalArgumentException("Argument \"searchCondition\" is marked as non-null but was passed a null value.")
                } else {
                    return SearchByAreaFragmentArgs(searchCondition, fromPrefectureSelect)
                }
            } else {
                throw UnsupportedOperationException(UserSearchCondition::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
