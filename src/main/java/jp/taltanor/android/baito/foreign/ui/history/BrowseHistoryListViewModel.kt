/*
 * Loads the browse-history job list from JobRepository on a background dispatcher and publishes it
 * through LiveData, with a separate stream of UiState events for each step. loadHistory emits
 * Loading first, then Success, Empty, Message or an error event: a MORE load appends the fetched
 * page to the cached list, and any other loading type replaces it. applyApp loads one job by stock
 * code, publishes it on jobDetail, then reports the outcome on the same UiState stream. The alias
 * properties near the end expose the same backing LiveData under the names the screen uses, so
 * both names observe the same state.
 */
package jp.taltanor.android.baito.foreign.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.taltanor.android.baito.foreign.common.CoroutineDispatcherProvider
import jp.taltanor.android.baito.foreign.common.ErrorEvents
import logging.ErrorLogger
import jp.taltanor.android.baito.foreign.common.UiState
import app.jobdetail.ListScroll
import app.jobdetail.PagedResult
import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.model.JobDetail
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jp.taltanor.android.baito.foreign.common.EventLiveData

class BrowseHistoryListViewModel(
    private val jobRepository: JobRepository
) : ViewModel() {

    /**
     * Nothing in this class reads or writes this; callers store and restore it.
     */
    var savedState: ListScroll? = null

    /**
     * Written only inside this class, but historyList below also exposes it as MutableLiveData.
     */
    private val browseHistory = MutableLiveData<PagedResult.BrowseHistory>()
    val browseHistoryLive: LiveData<PagedResult.BrowseHistory>
        get() = browseHistory

    /**
     * Shared by loadHistory and applyApp, so observers see both operations on one stream. The
     * second argument is an empty string for list loads and the stock code for applyApp.
     */
    private val uiEvents = EventLiveData<UiState>()
    val uiEventsLive: EventLiveData<UiState>
        get() = uiEvents

    /**
     * Must be called on the main thread, because the Loading state is set with .value before
     * anything is launched.
     */
    fun loadHistory(loadingType: LoadingType) {
        uiEvents.value = UiState.Loading(loadingType, "")
        viewModelScope.launch {
            // runCatching turns any exception from the repository call into the onFailure branch.
            // The callbacks run back in viewModelScope's main context, which is why they can set
            // .value directly.
            kotlin.runCatching { withContext(CoroutineDispatcherProvider.get(this@BrowseHistoryListViewModel).dispatcher) { jobRepository.getBrowseHistoryJobList() } }
                .onSuccess { result ->
                    if (loadingType == LoadingType.MORE) {
                        // An empty MORE page leaves the cached list untouched and reports Message.
                        // For example, with 20 cached items and 0 fetched, observers still hold
                        // the 20.
                        if (result.items.isEmpty()) {
                            uiEvents.value = UiState.Message(loadingType)
                        } else {
                            // Combine the loaded page with the cached list, keeping the cached search info
                            var newBrowseHistory = result
                            // With no cached list yet, the fetched page is published as is.
                            // Otherwise the new items follow the cached ones, and totalCount and search fields
                            // are kept from the cache.
                            browseHistoryLive.value?.let { cache ->
                                newBrowseHistory = PagedResult.BrowseHistory(
                                    list = cache.items + result.items,
                                    nextPage = result.nextPage,
                                    totalCount = cache.totalCount,
                                    searchCondition = cache.searchCondition,
                                    searchDisplayText = cache.searchDisplayText,
                                    isShowBrowsingHistorySearchCondition = cache.isShowBrowsingHistorySearchCondition
                                )
                            }
                            // For example, 20 cached items plus a 10-item page gives 30 items,
                            // with nextPage taken from the new page.
                            browseHistory.value = newBrowseHistory
                            uiEvents.value = UiState.Success(loadingType)
                        }
                    } else {
                        // Any non-MORE load replaces the cache, so a refresh drops every appended
                        // page. An empty result here reports Empty, not Message.
                        browseHistory.value = result
                        uiEvents.value = if (result.items.isEmpty()) UiState.Empty(loadingType) else UiState.Success(loadingType)
                    }
                }
                .onFailure {
                    // The error event carries the same loadingType and an empty tag, like the
                    // Loading state emitted before it.
                    ErrorLogger.log(it)
                    uiEvents.value = ErrorEvents.create(it, loadingType, "")
                }
        }
    }

    private val jobDetail = EventLiveData<JobDetail>()
    val jobDetailLive: EventLiveData<JobDetail>
        get() = jobDetail

    // The names the screen uses.
    val historyListLive: LiveData<PagedResult.BrowseHistory> get() = browseHistoryLive
    val historyList: MutableLiveData<PagedResult.BrowseHistory> get() = browseHistory
    val loading: EventLiveData<UiState> get() = uiEventsLive
    val specialEntryApp: EventLiveData<JobDetail> get() = jobDetailLive
    /**
     * applyApp(String) always reports under LoadingType.POST.
     */
    fun initFetch(loadingType: LoadingType) = loadHistory(loadingType)
    fun applyApp(jobStockCd: String) = applyApp(jobStockCd, LoadingType.POST)

    /**
     * The job is set on jobDetail before Success is emitted, so an observer reacting to Success
     * finds it already published. A null job is reported as Message with the stock code.
     */
    private fun applyApp(jobStockCd: String, loadingType: LoadingType) {
        viewModelScope.launch {
            kotlin.runCatching { withContext(CoroutineDispatcherProvider.get(this@BrowseHistoryListViewModel).dispatcher) { jobRepository.loadJob(jobStockCd, null) } }
                .onSuccess {
                    ErrorLogger.log(it)
                    if (it != null) {
                        jobDetail.value = it
                        uiEvents.value = UiState.Success(loadingType, jobStockCd)
                    } else {
                        uiEvents.value = UiState.Message(loadingType, jobStockCd)
                    }
                }
                .onFailure {
                    // The failure is tagged with the stock code so it can be matched to the
                    // request.
                    ErrorLogger.log(it)
                    uiEvents.value = ErrorEvents.create(it, loadingType, jobStockCd)
                }
        }
    }
}
