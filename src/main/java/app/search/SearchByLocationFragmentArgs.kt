/*
 * Carries the location search screen's arguments and rebuilds them from a Bundle. previousView
 * falls back to "home_location" when its key is absent but must not be null when present;
 * searchCondition is optional and may be null either way.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import androidx.navigation.NavArgs

data class SearchByLocationFragmentArgs(
    val previousView: String = "home_location",
    val searchCondition: UserSearchCondition? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchByLocationFragmentArgs {
            // The class loader is set first so the condition can be unparceled with this app's
            // loader.
            bundle.classLoader = SearchByLocationFragmentArgs::class.java.classLoader
            // Example: a Bundle with no previousView gives "home_location", while one whose
            // previousView key maps to null throws IllegalArgumentException.
            val previousView =
                if (bundle.containsKey("previousView")) {
                    val value = bundle.getString("previousView")
                    if (value == null) {
                        throw IllegalArgumentException("Argument \"previousView\" is marked as non-null but was passed a null value.")
                    } else {
                        value
                    }
                } else {
                    "home_location"
                }

            // Only the type check can throw here; a missing key and a stored null both produce a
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

            return SearchByLocationFragmentArgs(previousView, searchCondition)
        }
    }
}
