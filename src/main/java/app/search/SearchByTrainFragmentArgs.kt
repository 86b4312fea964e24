/*
 * Carries the train-line search screen's three arguments and rebuilds them from a Bundle.
 * fromBundle reads previousView, then fromPrefectureSelect, then searchCondition, each falling
 * back to the constructor default when its key is absent. It throws only for a present
 * previousView that is null, or when the condition type is neither Parcelable nor Serializable.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import androidx.navigation.NavArgs

/**
 * 検索条件 - 路線
 */
data class SearchByTrainFragmentArgs(
    val previousView: String = "home_train",
    val fromPrefectureSelect: Boolean = false,
    val searchCondition: UserSearchCondition? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchByTrainFragmentArgs {
            // The class loader is set before any read so the condition can be unparceled with this
            // app's loader.
            bundle.classLoader = SearchByTrainFragmentArgs::class.java.classLoader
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

            // A missing flag gives false; getBoolean is called only when the key exists.
            val fromPrefectureSelect =
                if (bundle.containsKey("fromPrefectureSelect")) bundle.getBoolean("fromPrefectureSelect") else false
            // A present key that stores null passes through as a null condition rather than
            // throwing.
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

            // Argument order must match the constructor: previousView, fromPrefectureSelect,
            // searchCondition.
            return SearchByTrainFragmentArgs(previousView, fromPrefectureSelect, searchCondition)
        }
    }
}
