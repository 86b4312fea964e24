/*
 * Carries the prefecture search screen's arguments and rebuilds them from a Bundle. previousView
 * falls back to "home_train" when its key is absent and must not be null when present;
 * searchCondition is optional and nullable.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import androidx.navigation.NavArgs

/**
 * 検索条件 - 都道府県
 */
data class SearchByPrefectureFragmentArgs(
    val previousView: String = "home_train",
    val searchCondition: UserSearchCondition? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchByPrefectureFragmentArgs {
            // The class loader is set before reading so the condition can be unparceled with this
            // app's loader.
            bundle.classLoader = SearchByPrefectureFragmentArgs::class.java.classLoader
            // Example: a Bundle without previousView yields "home_train", while one holding
            // previousView mapped to null throws IllegalArgumentException.
            val previousView = if (bundle.containsKey("previousView")) {
                val value = bundle.getString("previousView")
                if (value == null) {
                    throw IllegalArgumentException("Argument \"previousView\" is marked as non-null but was passed a null value.")
                } else {
                    value
                }
            } else {
                "home_train"
            }

            // The type check throws UnsupportedOperationException if UserSearchCondition is
            // neither Parcelable nor Serializable; an absent key, or one holding null, gives a
            // null condition.
            val searchCondition = if (bundle.containsKey("searchCondition")) {
                if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java) || Serializable::class.java.isAssignableFrom(
                        UserSearchCondition::class.java
                    )
                ) {
                    bundle.get("searchCondition") as UserSearchCondition?
                } else {
                    throw UnsupportedOperationException(UserSearchCondition::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }

            return SearchByPrefectureFragmentArgs(previousView, searchCondition)
        }
    }
}
