/*
 * Builds the two navigation actions that leave the area search screen: one to the prefecture
 * search and one to the search condition editor. Each action is a data class that pairs a fixed
 * action id with a getter that packs its fields into a new Bundle on every read. The companion
 * functions map the caller's arguments onto those fields.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

class SearchByAreaDirections private constructor() {
  /**
   * Built with no arguments, it carries previousView "home_train" and a null condition.
   */
  data class ActionNavigationSearchByAreaToNavigationSearchByPrefecture(
    val previousView: String = "home_train",
    val searchCondition: UserSearchCondition? = null,
  ) : NavDirections {
    override val actionId: Int =
          R.id.action_navigation_search_by_area_to_navigation_search_by_prefecture

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("previousView", this.previousView)
        // The branch depends on the declared type of UserSearchCondition, not on the value, so it
        // is the same on every call. A null condition is still written under the key. If the type
        // were neither Parcelable nor Serializable, the key would be left out.
        if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putParcelable("searchCondition", this.searchCondition as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putSerializable("searchCondition", this.searchCondition as Serializable?)
        }
        return result
      }
  }

  data class ActionNavigationSearchByAreaToNavigationEditSearchCondition(
    val searchCondition: UserSearchCondition? = null,
    val totalCount: Int = -1,
  ) : NavDirections {
    override val actionId: Int =
          R.id.action_navigation_search_by_area_to_navigation_edit_search_condition

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putParcelable("searchCondition", this.searchCondition as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putSerializable("searchCondition", this.searchCondition as Serializable?)
        }
        // totalCount is always written, even when it is the -1 default.
        result.putInt("totalCount", this.totalCount)
        return result
      }
  }

  companion object {
    /**
     * diffParamKey becomes the destination's previousView and replaces the "home_train" default.
     */
    fun SearchByAreaToSearchByPrefecture(diffParamKey: String, searchCondition: UserSearchCondition?): NavDirections =
      ActionNavigationSearchByAreaToNavigationSearchByPrefecture(diffParamKey, searchCondition)
    /**
     * listState is stored unchanged as totalCount, so this path never uses the -1 default.
     */
    fun SearchByAreaToEditSearchCondition(searchCondition: UserSearchCondition?, listState: Int): NavDirections =
      ActionNavigationSearchByAreaToNavigationEditSearchCondition(searchCondition, listState)
  }
}
