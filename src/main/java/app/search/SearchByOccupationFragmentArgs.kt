/*
 * Carries the occupation search screen's single required argument and rebuilds it from a Bundle,
 * throwing IllegalArgumentException when the condition key is missing or holds null.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import androidx.navigation.NavArgs

/**
 * 検索条件 - 職種
 */
data class SearchByOccupationFragmentArgs(
    val searchCondition: UserSearchCondition
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchByOccupationFragmentArgs {
            // The class loader is set before reading so the condition can be unparceled with this
            // app's loader.
            bundle.classLoader = SearchByOccupationFragmentArgs::class.java.classLoader
            // Every branch of this if either throws or builds the args, so the whole expression is
            // the return value.
            return if (!bundle.containsKey("searchCondition")) {
                throw IllegalArgumentException("Required argument \"searchCondition\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java) || Serializable::class.java.isAssignableFrom(
                    UserSearchCondition::class.java
                )
            ) {
                // The nullable cast lets a stored null reach the explicit check below and its
                // clearer message, rather than failing inside the cast.
                val searchCondition = bundle.get("searchCondition") as UserSearchCondition?
                if (searchCondition == null) {
                    throw IllegalArgumentException("Argument \"searchCondition\" is marked as non-null but was passed a null value.")
                } else {
                    SearchByOccupationFragmentArgs(searchCondition)
                }
            } else {
                throw UnsupportedOperationException(UserSearchCondition::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
