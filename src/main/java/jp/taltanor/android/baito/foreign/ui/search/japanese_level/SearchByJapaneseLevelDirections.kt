/*
 * Builds the navigation directions for the two actions that leave the Japanese-level search
 * screen: one goes to the search results and one to editing the search condition. Each direction
 * pairs a fixed action id with a Bundle that is built anew every time `arguments` is read. The
 * condition is stored under "searchCondition" as a Parcelable or a Serializable, depending on
 * which interface UserSearchCondition implements. The edit action also stores "totalCount".
 */
package jp.taltanor.android.baito.foreign.ui.search.japanese_level

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

class SearchByJapaneseLevelDirections private constructor() {
  public data class ActionNavigationSearchByJapaneseLevelToNavigationSearchResult(
    public val searchCondition: UserSearchCondition? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_search_by_japanese_level_to_navigation_search_result

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The check tests the class, not the value, so a null condition is still put under the
        // key. If UserSearchCondition implements neither interface, no "searchCondition" entry is
        // written.
        if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putParcelable("searchCondition", this.searchCondition as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putSerializable("searchCondition", this.searchCondition as Serializable?)
        }
        return result
      }
  }

  public data class ActionNavigationSearchByJapaneseLevelToNavigationEditSearchCondition(
    public val searchCondition: UserSearchCondition? = null,
    public val totalCount: Int = -1
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_search_by_japanese_level_to_navigation_edit_search_condition

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putParcelable("searchCondition", this.searchCondition as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putSerializable("searchCondition", this.searchCondition as Serializable?)
        }
        // totalCount is always written, even at its default of -1, so the receiver always finds
        // the key.
        result.putInt("totalCount", this.totalCount)
        return result
      }
  }

  public companion object
}
