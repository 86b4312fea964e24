/*
 * Reads the Japanese level search's arguments from the navigation Bundle, using the constructor's
 * defaults when a key is missing.
 */
package jp.taltanor.android.baito.foreign.ui.search.japanese_level

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

/**
 * Arguments of the Japanese level search: where it was opened from and the condition to refine.
 */
data class SearchByJapaneseLevelFragmentArgs(
    val previousView: String = "home_japanese_level",
    val searchCondition: UserSearchCondition? = null
) : NavArgs {
    /**
     * source and condition are read-only aliases of the two constructor properties.
     */
    val source: String get() = previousView
    val condition: UserSearchCondition? get() = searchCondition

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchByJapaneseLevelFragmentArgs {
            bundle.classLoader = SearchByJapaneseLevelFragmentArgs::class.java.classLoader
            // A missing or null previousView becomes "home_japanese_level", and a missing
            // searchCondition stays null. HomeFragmentDirections may store that null when it is
            // passed null.
            return SearchByJapaneseLevelFragmentArgs(
                bundle.getString("previousView") ?: "home_japanese_level",
                bundle.getParcelable("searchCondition")
            )
        }
    }
}
