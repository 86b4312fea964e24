/*
 * Builds the NavDirections for each navigation action that leaves the history screen. ToSearch is
 * a data class that callers construct directly. Every companion factory returns a private Action,
 * which pairs an action id with a Bundle that bundleOf builds from the arguments. buildAction is
 * an alias of detail.
 */
package jp.taltanor.android.baito.foreign.ui.history

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.common.value.ScreenFrom
import jp.taltanor.android.baito.foreign.model.ApplyReportQuestion
import jp.taltanor.android.baito.foreign.model.JobDetail
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

/**
 * The actions from the history screen (both tabs): job detail, apply by phone, apply in the app,
 * search, and the apply-report dialog.
 */
class HistoryFragmentDirections private constructor() {
    /** Opens the search-condition editor with [searchCondition] (none: an empty condition). */
    data class ToSearch(val searchCondition: UserSearchCondition?, val totalCount: Int) : NavDirections {
        override val actionId: Int = R.id.action_navigation_history_to_navigation_edit_search_condition
        /**
         * The Bundle is rebuilt on every read, and a null searchCondition is stored as a null
         * entry.
         */
        override val arguments: Bundle
            get() = bundleOf("searchCondition" to searchCondition, "totalCount" to totalCount)
    }

    /**
     * Because this class is private, callers get directions only through the companion factories,
     * which keep each action id and its argument keys together.
     */
    private class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun buildAction(jobStockCd: String, from: ScreenFrom): NavDirections = detail(jobStockCd, from)

        /**
         * trackingUrl goes into the bundle as an explicit null entry.
         */
        fun detail(jobStockCd: String, from: ScreenFrom): NavDirections = Action(
            R.id.action_navigation_history_to_navigation_job_detail,
            bundleOf("jobStockCd" to jobStockCd, "from" to from, "trackingUrl" to null)
        )

        fun applyTel(jobStockCd: String, from: ScreenFrom): NavDirections = Action(
            R.id.action_navigation_history_to_navigation_apply_tel,
            bundleOf("jobStockCd" to jobStockCd, "from" to from)
        )

        /**
         * Unlike detail and applyTel, this passes the whole JobDetail rather than a jobStockCd.
         */
        fun apply(jobDetail: JobDetail): NavDirections =
            Action(R.id.action_navigation_history_to_navigation_apply_app, bundleOf("jobDetail" to jobDetail))

        /** Shows the search result for a condition searched before. */
        fun search(searchCondition: UserSearchCondition): NavDirections = Action(
            R.id.action_navigation_history_to_navigation_search_result,
            bundleOf("searchCondition" to searchCondition)
        )

        fun actionToApplyReport(questions: Array<ApplyReportQuestion>, nextQuestionId: String): NavDirections = Action(
            R.id.action_navigation_history_to_navigation_history_apply_report_dialog,
            bundleOf("questions" to questions, "nextQuestionId" to nextQuestionId)
        )
    }
}
