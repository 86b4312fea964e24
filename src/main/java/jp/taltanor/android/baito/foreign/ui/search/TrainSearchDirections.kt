/*
 * Defines the navigation actions that leave the train search screen: to prefecture search, to the
 * search result, and to condition editing. Every action carries an optional UserSearchCondition.
 * Its arguments getter stores the condition as Parcelable or Serializable, whichever the class
 * implements, and leaves the key out if it is neither. Only the prefecture action has a companion
 * factory; the result and edit actions are created through their constructors. Each action also
 * has a no-argument constructor that supplies default values, and equals and hashCode compare
 * argument values.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

import androidx.navigation.NavDirections

class TrainSearchDirections private constructor() {
    companion object {
        /**
         * previousView is passed straight through. It is a non-null String, unlike the condition.
         */
        fun actionSearchByTrainToSearchByPrefecture(previousView: String, searchCondition: UserSearchCondition?): NavDirections = ActionSearchByTrainToSearchByPrefecture(previousView, searchCondition)
    }

    class ActionSearchByTrainToSearchByPrefecture(
        val previousView: String,
        val searchCondition: UserSearchCondition?
    ) : NavDirections {
        override val actionId = R.id.action_searchByTrainFragment_to_search_by_prefecture

        /**
         * previousView is written first and always, while searchCondition depends on the class
         * check below. A new Bundle is built on every read.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("previousView", this.previousView)
            // The casts are nullable, so a null condition passes through and is stored as a null
            // value instead of failing.
            if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
                result.putParcelable(
                    "searchCondition", this.searchCondition as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
                result.putSerializable(
                    "searchCondition", this.searchCondition as Serializable?
                )
            }
            return result
        }


        override fun toString(): String =
            "ActionSearchByTrainFragmentToSearchByPrefecture(previousView=$previousView, searchCondition=$searchCondition)"

        override fun hashCode(): Int {
            var result = previousView.hashCode()
            // For example, a previousView hash of 4 with a null condition gives 31 * 4 + 0 = 124.
            result = 31 * result + (searchCondition?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSearchByTrainToSearchByPrefecture) return false

            if (this.previousView != other.previousView) return false
            if (this.searchCondition != other.searchCondition) return false

            return true
        }

        /**
         * The defaults are the same as in the prefecture-side train action: "home_train" and no
         * condition.
         */
        constructor() : this(
            previousView = "home_train", searchCondition = null
        )
    }

    class ActionSearchByTrainToSearchResult(
        val searchCondition: UserSearchCondition?
    ) : NavDirections {
        override val actionId = R.id.action_searchByTrainFragment_to_SearchResultFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The only argument is the condition, so when UserSearchCondition fits neither
            // interface, the Bundle stays empty.
            if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
                result.putParcelable(
                    "searchCondition", this.searchCondition as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
                result.putSerializable(
                    "searchCondition", this.searchCondition as Serializable?
                )
            }
            return result
        }


        override fun toString(): String =
            "ActionSearchByTrainFragmentToSearchResultFragment(searchCondition=$searchCondition)"

        /**
         * A null condition hashes to 0, so two actions with no condition are equal and share a
         * hash.
         */
        override fun hashCode(): Int = searchCondition?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSearchByTrainToSearchResult) return false

            if (this.searchCondition != other.searchCondition) return false

            return true
        }

        constructor() : this(searchCondition = null)
    }

    class ActionSearchByTrainToEditSearchCondition(
        val searchCondition: UserSearchCondition?, val totalCount: Int
    ) : NavDirections {
        override val actionId =
            R.id.action_searchByTrainFragment_to_EditSearchConditionFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
                result.putParcelable(
                    "searchCondition", this.searchCondition as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
                result.putSerializable(
                    "searchCondition", this.searchCondition as Serializable?
                )
            }
            // totalCount is written after the condition and is always present, including the
            // default -1.
            result.putInt(
                "totalCount", this.totalCount
            )
            return result
        }


        override fun toString(): String =
            "ActionSearchByTrainFragmentToEditSearchConditionFragment(searchCondition=$searchCondition, totalCount=$totalCount)"

        override fun hashCode(): Int {
            var result = searchCondition?.hashCode() ?: 0
            // As in the search-result edit action, the count's hash is its own value, so null with
            // 7 gives 7.
            result = 31 * result + totalCount.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSearchByTrainToEditSearchCondition) return false

            if (this.searchCondition != other.searchCondition) return false
            if (this.totalCount != other.totalCount) return false

            return true
        }

        /**
         * These defaults match those of the search-result edit action, so both edit paths start
         * from no condition and a count of -1.
         */
        constructor() : this(searchCondition = null, totalCount = -1)
    }
}
