/*
 * Holds the single action from the occupation search screen to the condition editor. Its arguments
 * getter packs the condition and a total count into a new Bundle. The companion object is empty,
 * so callers construct the data class directly.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

class SearchByOccupationDirections private constructor() {
  data class ActionNavigationSearchByOccupationToNavigationEditSearchCondition(
    val searchCondition: UserSearchCondition? = null,
    val totalCount: Int = -1,
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_search_by_occupation_to_navigation_edit_search_condition

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putParcelable("searchCondition", this.searchCondition as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putSerializable("searchCondition", this.searchCondition as Serializable?)
        }
        // Under the constructor default, the editor receives -1 here.
        result.putInt("totalCount", this.totalCount)
        return result
      }
  }

  companion object
}
