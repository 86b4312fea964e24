/*
 * Defines the navigation actions that start from the search result screen: job detail, phone and
 * app application, condition editing, the sort dialog, and going back or home. Most targets are
 * nested NavDirections classes whose arguments getters write a new Bundle on every read. Enum-like
 * values such as ScreenFrom and model objects go in as Parcelable or Serializable, depending on
 * which interface the class implements. Two targets are built differently: home is an anonymous
 * object with a fixed Bundle, and back is an ActionOnlyNavDirections that carries only an action
 * id. The nested classes compare equal when their argument values match.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.common.value.ScreenFrom
import jp.taltanor.android.baito.foreign.model.JobDetail
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SearchResultDirections private constructor() {
    companion object {
        /**
         * trackingUrl defaults to null, which is written into the Bundle as a null string.
         */
        fun actionSearchResultToJobDetail(jobStockCd: String, from: ScreenFrom, trackingUrl: String? = null): NavDirections = ActionSearchResultToJobDetail(jobStockCd, from, trackingUrl)
        fun actionSearchResultToApplyApp(jobDetail: JobDetail): NavDirections = ActionSearchResultToApplyApp(jobDetail)
        fun actionSearchResultToApplyTel(jobStockCd: String, from: ScreenFrom): NavDirections = ActionSearchResultToApplyTel(jobStockCd, from)
        /**
         * The defaults match the no-argument constructor of
         * ActionSearchResultToEditSearchCondition: no condition and a count of -1.
         */
        fun actionSearchResultToFilter(searchCondition: UserSearchCondition? = null, totalCount: Int = -1): NavDirections = ActionSearchResultToEditSearchCondition(searchCondition, totalCount)
        fun actionSearchResultToSortDialog(): NavDirections = ActionSearchResultToSortDialog()
        /** Back to the home (search top); [resetScroll] scrolls home back to its top. */
        fun actionSearchResultToSearch(resetScroll: Boolean): NavDirections = object : NavDirections {
            override val actionId = R.id.action_navigation_search_result_to_navigation_home
            // The Bundle is built once, when the object is created, and the same instance is
            // returned on every read, unlike the getters in the nested classes.
            override val arguments = Bundle().apply { putBoolean("reset_scroll", resetScroll) }
        }
        /** Pops the search result (the action has no destination, only popUpTo). */
        fun actionNavigationSearchResultBack(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_search_result_back)
    }

    class ActionSearchResultToJobDetail(
        val jobStockCd: String, val from: ScreenFrom, val trackingUrl: String?
    ) : NavDirections {
        override val actionId =
            R.id.action_navigation_search_result_to_navigation_job_detail

        /**
         * The order is jobStockCd, then from, then trackingUrl. If ScreenFrom is neither
         * Parcelable nor Serializable, the from key is left out and no exception is thrown.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("jobStockCd", this.jobStockCd)
            if (Parcelable::class.java.isAssignableFrom(ScreenFrom::class.java)) {
                result.putParcelable(
                    "from", this.from as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(ScreenFrom::class.java)) {
                result.putSerializable(
                    "from", this.from as Serializable
                )
            }
            result.putString("trackingUrl", this.trackingUrl)
            return result
        }


        override fun toString(): String =
            "ActionNavigationSearchResultToNavigationJobDetail(jobStockCd=$jobStockCd, from=$from, trackingUrl=$trackingUrl)"

        override fun hashCode(): Int {
            var result = jobStockCd.hashCode()
            result = 31 * result + from.hashCode()
            // Each field adds to 31 times the running total, and a null trackingUrl adds 0, so
            // equal fields always produce equal hashes.
            result = 31 * result + (trackingUrl?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSearchResultToJobDetail) return false

            if (this.jobStockCd != other.jobStockCd) return false
            if (this.from != other.from) return false
            if (this.trackingUrl != other.trackingUrl) return false

            return true
        }

        /**
         * The no-argument form uses "." for jobStockCd, ScreenFrom.OTHER for from, and no tracking
         * URL.
         */
        constructor() : this(
            jobStockCd = ".", from = ScreenFrom.OTHER, trackingUrl = null
        )
    }

    class ActionSearchResultToApplyApp(
        val jobDetail: JobDetail
    ) : NavDirections {
        override val actionId =
            R.id.action_navigation_search_result_to_navigation_apply_app

        override val arguments: Bundle get() {
            val result = Bundle()
            // jobDetail is not nullable, and it is the only argument, so a JobDetail class that
            // fits neither interface throws when arguments is read instead of producing an empty
            // Bundle.
            if (Parcelable::class.java.isAssignableFrom(JobDetail::class.java)) {
                result.putParcelable(
                    "jobDetail", this.jobDetail as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(JobDetail::class.java)) {
                result.putSerializable(
                    "jobDetail", this.jobDetail as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    JobDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }


        override fun toString(): String =
            "ActionNavigationSearchResultToNavigationApplyApp(jobDetail=$jobDetail)"

        /**
         * The hash comes only from jobDetail, the action's single field, which keeps it consistent
         * with equals.
         */
        override fun hashCode(): Int = jobDetail.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSearchResultToApplyApp) return false

            if (this.jobDetail != other.jobDetail) return false

            return true
        }
    }

    class ActionSearchResultToApplyTel(val jobStockCd: String, val from: ScreenFrom) :
        NavDirections {
        override val actionId =
            R.id.action_navigation_search_result_to_navigation_apply_tel

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString(
                "jobStockCd", this.jobStockCd
            )
            // This branch is the same as in the job detail action, so both destinations receive
            // from under the same key and in the same form.
            if (Parcelable::class.java.isAssignableFrom(ScreenFrom::class.java)) {
                result.putParcelable(
                    "from", this.from as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(ScreenFrom::class.java)) {
                result.putSerializable(
                    "from", this.from as Serializable
                )
            }
            return result
        }


        override fun toString(): String =
            "ActionNavigationSearchResultToNavigationApplyTel(jobStockCd=$jobStockCd, from=$from)"

        override fun hashCode(): Int {
            var result = jobStockCd.hashCode()
            result = 31 * result + from.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSearchResultToApplyTel) return false

            if (this.jobStockCd != other.jobStockCd) return false
            if (this.from != other.from) return false

            return true
        }
    }

    class ActionSearchResultToEditSearchCondition(
        val searchCondition: UserSearchCondition?, val totalCount: Int
    ) : NavDirections {
        override val actionId =
            R.id.action_navigation_search_result_to_navigation_edit_search_condition

        override val arguments: Bundle get() {
            val result = Bundle()
            // A null condition still writes the key, with a null value, because the casts are
            // nullable.
            if (Parcelable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
                result.putParcelable(
                    "searchCondition", this.searchCondition as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(UserSearchCondition::class.java)) {
                result.putSerializable(
                    "searchCondition", this.searchCondition as Serializable?
                )
            }
            // totalCount is written even when it is -1, so the destination always finds the key.
            result.putInt(
                "totalCount", this.totalCount
            )
            return result
        }


        override fun toString(): String =
            "ActionNavigationSearchResultToNavigationEditSearchCondition(searchCondition=$searchCondition, totalCount=$totalCount)"

        override fun hashCode(): Int {
            var result = searchCondition?.hashCode() ?: 0
            // Int.hashCode() returns the value itself; for example, a null condition with
            // totalCount 5 hashes to 31 * 0 + 5 = 5.
            result = 31 * result + totalCount.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSearchResultToEditSearchCondition) return false

            if (this.searchCondition != other.searchCondition) return false
            if (this.totalCount != other.totalCount) return false

            return true
        }

        constructor() : this(
            searchCondition = null, totalCount = -1
        )
    }

    class ActionSearchResultToSortDialog : NavDirections {
        /**
         * type is always 1 and cannot be set, so every sort dialog action passes the same
         * argument.
         */
        val type = 1

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("type", this.type)
            return result
        }

        /**
         * The getter returns the same resource id on every read, so it behaves the same as the val
         * properties in the other actions.
         */
        override val actionId: Int get() =
            R.id.action_navigation_search_result_to_navigation_sort_dialog

        override fun toString(): String =
            "ActionNavigationSearchResultToNavigationSortDialog(type=$type)"

        override fun hashCode(): Int {
            return type.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSearchResultToSortDialog) return false

            // Because type is fixed, any two instances of this class compare equal and share the
            // hash 1.
            if (this.type != other.type) return false

            return true
        }
    }
}
