/*
 * Models one page of job listings as a sealed hierarchy with four variants. Every variant exposes
 * its jobs and a next page number. The base class decides whether paging continues and marks
 * listed jobs as read in place.
 */
package app.jobdetail

import jp.taltanor.android.baito.foreign.common.value.ReadStatus
import jp.taltanor.android.baito.foreign.model.ApplyReportQuestion
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

sealed class PagedResult {
    abstract val list: List<JobCassette>
    abstract val nextPage: Int

    /**
     * Paging continues only while a page has jobs and nextPage is positive; nextPage 3 with 20
     * jobs continues, nextPage 0 stops.
     */
    fun hasNextPage(): Boolean = list.isNotEmpty() && nextPage > 0

    /**
     * Mutates the shared JobCassette objects; codes not on this page are ignored.
     */
    fun markAsRead(jobStockCd: LinkedHashSet<String>) {
        list.filter { it.jobStockCd in jobStockCd }
            .filter { it.readStatus != ReadStatus.READ }
            .forEach { it.readStatus = ReadStatus.READ }
    }

    data class Search(
        override val list: List<JobCassette>,
        override val nextPage: Int,
        val totalCount: Int,
        val searchDisplayText: String
    ) : PagedResult() {
        companion object
    }

    data class Save(
        override val list: List<JobCassette>,
        override val nextPage: Int,
        val totalCount: Int,
        val searchDisplayText: String,
        val unreadCount: Int?
    ) : PagedResult()

    data class ApplyHistory(
        override val list: List<JobCassette>,
        override val nextPage: Int,
        val totalCount: Int,
        val searchDisplayText: String,
        val reportForm: List<ApplyReportQuestion>
    ) : PagedResult()

    data class BrowseHistory(
        override val list: List<JobCassette>,
        override val nextPage: Int,
        val totalCount: Int,
        val searchDisplayText: String,
        val searchCondition: UserSearchCondition,
        val isShowBrowsingHistorySearchCondition: Boolean,
    ) : PagedResult()

}
