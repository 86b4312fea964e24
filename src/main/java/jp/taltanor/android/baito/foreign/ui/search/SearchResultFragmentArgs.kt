package jp.taltanor.android.baito.foreign.ui.search

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

/**
 * Arguments of the search result screen: the condition to search with (null = the last one).
 */
data class SearchResultFragmentArgs(val searchCondition: UserSearchCondition? = null) : NavArgs {
    val condition: UserSearchCondition? get() = searchCondition

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchResultFragmentArgs {
            // Set before getParcelable so UserSearchCondition is unparcelled with this app's class
            // loader.
            bundle.classLoader = SearchResultFragmentArgs::class.java.classLoader
            // A missing key gives null.
            return SearchResultFragmentArgs(bundle.getParcelable("searchCondition"))
        }
    }
}
