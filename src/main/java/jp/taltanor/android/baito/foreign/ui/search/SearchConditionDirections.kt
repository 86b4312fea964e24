/*
 * Defines each navigation action that leaves the search condition editor: to the location,
 * Japanese level, train, prefecture, area and occupation searches, and to the result list. Each
 * nested data class fixes one action id and turns its fields into a Bundle when arguments is read,
 * under the keys previousView, fromPrefectureSelect, searchCondition or a subset of them. The
 * companion object holds the functions the editor calls. They fill in fixed values, such as the
 * train origin string and a false fromPrefectureSelect, so callers supply only the condition and,
 * for some targets, a previousView key.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

class SearchConditionDirections private constructor() {
  /**
   * The "home_location" default applies only when the class is built directly, because the
   * companion function always passes the caller's key.
   */
  data class ActionNavigationEditSearchConditionToNavigationSearchByLocation(
    val previousView: String = "home_location",
    val searchCondition: UserSearchCondition? = null,
  ) : NavDirections {
    override val actionId: Int =
          R.id.action_navigation_edit_search_condition_to_navigation_search_by_location

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("previousView", this.previousView)
        if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putParcelable("searchCondition", this.searchCondition as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putSerializable("searchCondition", this.searchCondition as Serializable?)
        }
        return result
      }
  }

  /**
   * The "home_japanese_level" default likewise applies only to direct construction.
   */
  data class ActionNavigationEditSearchConditionToNavigationSearchByJapaneseLevel(
    val previousView: String = "home_japanese_level",
    val searchCondition: UserSearchCondition? = null,
  ) : NavDirections {
    override val actionId: Int =
          R.id.action_navigation_edit_search_condition_to_navigation_search_by_japanese_level

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("previousView", this.previousView)
        if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putParcelable("searchCondition", this.searchCondition as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putSerializable("searchCondition", this.searchCondition as Serializable?)
        }
        return result
      }
  }

  /**
   * previousView and fromPrefectureSelect are written on every read, whatever branch the condition
   * takes.
   */
  data class ActionNavigationEditSearchConditionToNavigationSearchByTrain(
    val previousView: String = "home_train",
    val fromPrefectureSelect: Boolean = false,
    val searchCondition: UserSearchCondition? = null,
  ) : NavDirections {
    override val actionId: Int =
          R.id.action_navigation_edit_search_condition_to_navigation_search_by_train

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("previousView", this.previousView)
        result.putBoolean("fromPrefectureSelect", this.fromPrefectureSelect)
        if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putParcelable("searchCondition", this.searchCondition as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putSerializable("searchCondition", this.searchCondition as Serializable?)
        }
        return result
      }
  }

  /**
   * It shares the "home_train" default with the train action. Through the companion function, the
   * caller's key replaces it.
   */
  data class ActionNavigationEditSearchConditionToNavigationSearchByPrefecture(
    val previousView: String = "home_train",
    val searchCondition: UserSearchCondition? = null,
  ) : NavDirections {
    override val actionId: Int =
          R.id.action_navigation_edit_search_condition_to_navigation_search_by_prefecture

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("previousView", this.previousView)
        if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putParcelable("searchCondition", this.searchCondition as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putSerializable("searchCondition", this.searchCondition as Serializable?)
        }
        return result
      }
  }

  /**
   * Unlike the nullable actions, searchCondition has no default and cannot be null, and
   * fromPrefectureSelect must be given explicitly.
   */
  data class ActionNavigationEditSearchConditionToNavigationSearchByArea(
    val searchCondition: UserSearchCondition,
    val fromPrefectureSelect: Boolean,
  ) : NavDirections {
    override val actionId: Int =
          R.id.action_navigation_edit_search_condition_to_navigation_search_by_area

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromPrefectureSelect", this.fromPrefectureSelect)
        // Since the condition is non-null, the casts drop the nullable marker. If
        // UserSearchCondition implemented neither interface, reading arguments would throw
        // UnsupportedOperationException instead of leaving the key out as the nullable actions do.
        if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putParcelable("searchCondition", this.searchCondition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putSerializable("searchCondition", this.searchCondition as Serializable)
        } else {
          throw UnsupportedOperationException(UserSearchCondition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * It keeps the same non-null contract and throwing fallback as the area action, but carries no
   * flag.
   */
  data class ActionNavigationEditSearchConditionToNavigationSearchByOccupation(
    val searchCondition: UserSearchCondition,
  ) : NavDirections {
    override val actionId: Int =
          R.id.action_navigation_edit_search_condition_to_navigation_search_by_occupation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putParcelable("searchCondition", this.searchCondition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putSerializable("searchCondition", this.searchCondition as Serializable)
        } else {
          throw UnsupportedOperationException(UserSearchCondition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Only the condition is passed. A null condition is still stored under the key whenever the type
   * is Parcelable or Serializable.
   */
  data class ActionNavigationEditSearchConditionToNavigationSearchResult(
    val searchCondition: UserSearchCondition? = null,
  ) : NavDirections {
    override val actionId: Int =
          R.id.action_navigation_edit_search_condition_to_navigation_search_result

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putParcelable("searchCondition", this.searchCondition as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
          result.putSerializable("searchCondition", this.searchCondition as Serializable?)
        }
        return result
      }
  }

  companion object {
    // Train search opened from the search condition screen, not from a prefecture selection.
    fun toSearchByTrain(
      searchCondition: UserSearchCondition?,
    ): ActionNavigationEditSearchConditionToNavigationSearchByTrain =
        ActionNavigationEditSearchConditionToNavigationSearchByTrain("search_condition_train", false, searchCondition)

    // The names the edit screen calls; key is the destination's previousView.
    fun editSearchConditionToSearchByLocation(key: String, searchCondition: UserSearchCondition?): NavDirections =
        ActionNavigationEditSearchConditionToNavigationSearchByLocation(key, searchCondition)
    /**
     * Delegates to toSearchByTrain, so the train screen always receives "search_condition_train"
     * as previousView and false for fromPrefectureSelect, never the constructor default
     * "home_train".
     */
    fun editSearchConditionToSearchByTrain(searchCondition: UserSearchCondition?): NavDirections = toSearchByTrain(searchCondition)
    /**
     * fromPrefectureSelect is fixed to false. The condition must be non-null because the area
     * action's constructor accepts no null.
     */
    fun editSearchConditionToSearchByArea(searchCondition: UserSearchCondition): NavDirections =
        ActionNavigationEditSearchConditionToNavigationSearchByArea(searchCondition, false)
    /**
     * Non-null for the same reason as the area action.
     */
    fun editSearchConditionToSearchByOccupation(searchCondition: UserSearchCondition): NavDirections =
        ActionNavigationEditSearchConditionToNavigationSearchByOccupation(searchCondition)
    /**
     * key replaces the "home_japanese_level" default.
     */
    fun editSearchConditionToSearchByJapaneseLevel(key: String, searchCondition: UserSearchCondition?): NavDirections =
        ActionNavigationEditSearchConditionToNavigationSearchByJapaneseLevel(key, searchCondition)
    /**
     * key replaces the "home_train" default, so the prefecture screen's previousView comes
     * entirely from the caller.
     */
    fun editSearchConditionToSearchByPrefecture(key: String, searchCondition: UserSearchCondition?): NavDirections =
        ActionNavigationEditSearchConditionToNavigationSearchByPrefecture(key, searchCondition)
  }
}
