/*
 * Holds the arguments for the search-condition edit screen and rebuilds them from a Bundle, using
 * the constructor defaults for any key that is absent.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import androidx.navigation.NavArgs

/**
 * The value -1 comes back both when totalCount is left at its default and when the Bundle lacks
 * that key, so callers cannot tell those two cases apart.
 */
data class EditSearchConditionFragmentArgs(
    val searchCondition: UserSearchCondition? = null,
    val totalCount: Int = -1
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditSearchConditionFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel
            // UserSearchCondition with this app's loader.
            bundle.classLoader = EditSearchConditionFragmentArgs::class.java.classLoader
            val searchCondition = if (bundle.containsKey("searchCondition")) {
                // Throws UnsupportedOperationException if UserSearchCondition is neither
                // Parcelable nor Serializable; a present key holding null still yields a null
                // condition.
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

            val totalCount = if (bundle.containsKey("totalCount")) bundle.getInt("totalCount") else -1
            return EditSearchConditionFragmentArgs(searchCondition, totalCount)
        }
    }
}
