/*
 * Describes the two navigation actions out of the location search screen, one to the search
 * results and one to the condition editor. Each nested data class carries an action id and
 * rebuilds its argument Bundle from its fields whenever arguments is read. The companion functions
 * construct them.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

class SearchByLocationDirections private constructor() {
  data class ActionSearchByLocationFragmentToSearchResultFragment(
    val searchCondition: UserSearchCondition? = null,
  ) : NavDirections {
    override val actionId: Int =
          R.id.action_searchByLocationFragment_to_SearchResultFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces goes through
        // putParcelable. With neither, searchCondition is left out of the Bundle without any
        // error.
        if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putParcelable("searchCondition", this.searchCondition as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putSerializable("searchCondition", this.searchCondition as Serializable?)
        }
        return result
      }
  }

  data class ActionSearchByLocationFragmentToEditSearchConditionFragment(
    val searchCondition: UserSearchCondition? = null,
    val totalCount: Int = -1,
  ) : NavDirections {
    override val actionId: Int =
          R.id.action_searchByLocationFragment_to_EditSearchConditionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putParcelable("searchCondition", this.searchCondition as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putSerializable("searchCondition", this.searchCondition as Serializable?)
        }
        // Because totalCount is written unconditionally, the destination receives -1 when the
        // caller supplied no count.
        result.putInt("totalCount", this.totalCount)
        return result
      }
  }

  companion object {
    fun searchByLocationToSearchResult(searchCondition: UserSearchCondition?): NavDirections = ActionSearchByLocationFragmentToSearchResultFragment(searchCondition)
    /**
     * The -1 default here matches the constructor default, so leaving out totalCount produces the
     * same Bundle by either route.
     */
    fun searchByLocationToEditSearchCondition(searchCondition: UserSearchCondition?, totalCount: Int = -1): NavDirections = ActionSearchByLocationFragmentToEditSearchConditionFragment(searchCondition, totalCount)
  }
}
