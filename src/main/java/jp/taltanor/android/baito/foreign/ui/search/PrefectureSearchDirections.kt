/*
 * Defines the navigation actions that leave the prefecture search screen, one toward area search
 * and one toward train search. The companion factories return each action as a plain
 * NavDirections, and the navigator reads its actionId and arguments. Each arguments getter builds
 * a fresh Bundle whose key strings are the names the destination receives. The search condition is
 * stored as Parcelable or Serializable, whichever UserSearchCondition implements. The equals and
 * hashCode overrides compare actions by their argument values rather than by identity.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

import androidx.navigation.NavDirections

/**
 * The private constructor means this outer class is never instantiated; only its companion
 * factories and nested action classes are used.
 */
class PrefectureSearchDirections private constructor() {
    companion object {
        /**
         * Only the condition is passed in, because the area action fixes fromPrefectureSelect
         * itself.
         */
        fun actionSearchByPrefectureToSearchByArea(searchCondition: UserSearchCondition): NavDirections = ActionSearchByPrefectureToSearchByArea(searchCondition)
        fun actionSearchByPrefectureToSearchByTrain(previousView: String, fromPrefectureSelect: Boolean, searchCondition: UserSearchCondition?): NavDirections =
            ActionSearchByPrefectureToSearchByTrain(previousView, fromPrefectureSelect, searchCondition)
    }

    class ActionSearchByPrefectureToSearchByArea(
        val searchCondition: UserSearchCondition
    ) :
        NavDirections {
        /**
         * This is not a constructor parameter, so every area action carries true, and equals and
         * hashCode still include it.
         */
        val fromPrefectureSelect = true

        override val actionId = R.id.action_searchByPrefectureFragment_to_SearchByAreaFragment

        /**
         * A new Bundle is built on every read, so changing a Bundle a caller got earlier does not
         * change what later reads return.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean(
                "fromPrefectureSelect", this.fromPrefectureSelect
            )
            // The check is made against the class, not the instance, so the same branch runs on
            // every call; Parcelable is tried before Serializable in case a type implements both.
            if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
                result.putParcelable(
                    "searchCondition", this.searchCondition as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
                result.putSerializable(
                    "searchCondition", this.searchCondition as Serializable
                )
            } else {
                // Here the condition is required, so a type that can go into neither slot fails as
                // soon as arguments is read.
                throw UnsupportedOperationException(
                    UserSearchCondition::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }


        override fun toString(): String =
            "ActionSearchByPrefectureFragmentToSearchByAreaFragment(searchCondition=$searchCondition, fromPrefectureSelect=$fromPrefectureSelect)"

        override fun hashCode(): Int {
            var result = searchCondition.hashCode()
            // The flag adds 1 or 0 after multiplying by 31; for example, a condition hash of 10
            // with true gives 311.
            result = 31 * result + (if (fromPrefectureSelect) 1 else 0)

            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSearchByPrefectureToSearchByArea) return false

            if (this.searchCondition != other.searchCondition) return false
            if (this.fromPrefectureSelect != other.fromPrefectureSelect) return false

            return true
        }
    }

    class ActionSearchByPrefectureToSearchByTrain(
        val previousView: String, val fromPrefectureSelect: Boolean,
        val searchCondition: UserSearchCondition?
    ) : NavDirections {
        override val actionId = R.id.action_searchByPrefectureFragment_to_SearchByTrainFragment

        /**
         * Unlike the area action, this one has no else branch, so a condition type that is neither
         * Parcelable nor Serializable leaves the searchCondition key out. The nullable casts let a
         * null condition be stored as a null value.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("previousView", this.previousView)
            result.putBoolean(
                "fromPrefectureSelect", this.fromPrefectureSelect
            )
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


        override fun toString(): String {
            return "ActionSearchByPrefectureFragmentToSearchByTrainFragment(previousView=$previousView, fromPrefectureSelect=$fromPrefectureSelect, searchCondition=$searchCondition)"
        }

        override fun hashCode(): Int {
            var result = previousView.hashCode()
            result = 31 * result + (if (fromPrefectureSelect) 1 else 0)
            // A null condition adds 0, so an action with previousView hash 2 and false hashes to
            // 31 * (31 * 2 + 0) + 0 = 1922.
            result = 31 * result + (searchCondition?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSearchByPrefectureToSearchByTrain) return false

            if (this.previousView != other.previousView) return false
            if (this.fromPrefectureSelect != other.fromPrefectureSelect) return false
            if (this.searchCondition != other.searchCondition) return false

            return true
        }

        /**
         * The no-argument form falls back to "home_train", false and a null condition.
         */
        constructor() : this(
            previousView = "home_train", fromPrefectureSelect = false, searchCondition = null
        )
    }
}
