/*
 * Runs job searches for a result screen and publishes the condition, the paged result, the load
 * state, a loaded job detail and fallback recommendations through LiveData. A search posts
 * Loading, stores its condition, fetches on the IO dispatcher, and then, back in viewModelScope,
 * either appends a page or replaces the result and posts Success, Empty, NotFound or an error
 * state. The stored condition and result are read back later: the stored condition fills in
 * missing arguments, and the stored result supplies the next page number and the list to append
 * to. Job-detail loads and condition saves report through the same loadState as searches, so
 * observers see whichever call finished last.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.content.SharedPreferences
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import jp.taltanor.android.baito.foreign.common.UiState
import jp.taltanor.android.baito.foreign.common.dispatchers
import jp.taltanor.android.baito.foreign.common.log
import jp.taltanor.android.baito.foreign.common.logResult
import jp.taltanor.android.baito.foreign.common.toUiState

import jp.taltanor.android.baito.foreign.common.EventLiveData

import app.jobdetail.JobCassette
import app.jobdetail.ListScroll
import app.jobdetail.PagedResult

import io.repro.android.Repro

import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.model.JobDetail
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds search state across the result screen's view being recreated; all three repositories are
 * used only from coroutines on viewModelScope.
 */
class SearchResultViewModel(
    val jobRepository: JobRepository,
    private val masterRepository: MasterRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    // for ListScroll
    var searchJob: ListScroll? = null

    /** The list's scroll state, kept while the result screen's view is gone. */
    var scrollState: Parcelable? = null

    /** Set by home so that the next open of the result screen searches again. */
    var shouldReload = false

    /**
     * Read again from the user repository's preference store on each access, not cached here.
     */
    val prefs: SharedPreferences get() = userRepository.preferenceStore.sharedPreferences

    // Names the result screen uses for the live data below.
    val mutableSearchCondition get() = searchCondition
    /**
     * These aliases return the very same objects as searchResult, loadState and jobDetail, so
     * writes under either name reach the same observers.
     */
    val mutableSearchResult get() = searchResult
    val mutableLoadState get() = loadState
    val jumpToJobDetailLive get() = jobDetailLive
    fun currentCondition() = currentSearchCondition()

    /** Searches with [condition]; the result screen's load, refresh, sort and paging all come here. */
    fun applyCondition(condition: UserSearchCondition?, loadingType: LoadingType) {
        // Cleared before searching so a reload requested by home is consumed once, even when the
        // search later fails.
        shouldReload = false
        loadSearchResultJobList(condition, loadingType)
    }

    val searchCondition: MutableLiveData<UserSearchCondition> = MutableLiveData()
    val searchConditionLive: LiveData<UserSearchCondition> = searchCondition


    /**
     * Falls back to a new empty UserSearchCondition when no search has run yet; that default is
     * not stored until a search stores it.
     */
    fun currentSearchCondition() = searchCondition.value ?: UserSearchCondition()

    val searchResult: MutableLiveData<PagedResult.Search?> = MutableLiveData()
    val searchResultLive: LiveData<PagedResult.Search?> = searchResult

    val jobDetail: EventLiveData<JobDetail> = EventLiveData()
    val jobDetailLive: EventLiveData<JobDetail> = jobDetail

    val loadState: EventLiveData<UiState> = EventLiveData()
    val loadStateLive: EventLiveData<UiState> = loadState

    /**
     * おすすめ求人一覧
     */
    val recommendJobs: MutableLiveData<List<JobCassette>> = MutableLiveData(listOf())
    val recommendJobsLive: LiveData<List<JobCassette>> = recommendJobs

    var isSearching = false

    fun loadSearchResultJobList(
        condition: UserSearchCondition? = null,
        loadingType: LoadingType = LoadingType.OPEN,
        searchDisplayText: String? = null
    ) {

        // 読込開始
        loadState.value = UiState.Loading(loadingType, "")

        // 検索条件を保持
        val targetCondition = condition ?: currentSearchCondition()
        // Stored before the request, so currentSearchCondition and saveSearchCondition see the new
        // condition even if the fetch fails.
        searchCondition.value = targetCondition


        // 既存求人一覧あり＆次頁読み込みか
        val pageNumber = if (loadingType == LoadingType.MORE) {
            // Only MORE asks for a following page, e.g. a previous result with nextPage 3 requests
            // page 3; every other loading type passes null.
            searchResultLive.value?.nextPage
        } else {
            null
        }
        // 初回ロード
        if (loadingType == LoadingType.OPEN) {
            // OPEN blanks the list at once so old jobs vanish while loading; REFRESH and other
            // types leave the current list visible until the new one arrives.
            searchResult.value = PagedResult.Search(emptyList(), 0, 0, "")
        }
        // The fetch runs on IO via withContext, and the code after it resumes in viewModelScope,
        // where the LiveData values are set.
        viewModelScope.launch {
            runCatching {
                withContext(dispatchers.io) {
                    jobRepository.getSearchResultJobList(
                        userCondition = targetCondition,
                        currentPageNumber = pageNumber
                    )
                }
            }.onSuccess { result: PagedResult.Search ->

                // 追加読み込み
                if (loadingType == LoadingType.MORE) {
                    // An empty extra page leaves the shown list untouched and only reports
                    // NotFound.
                    if (result.items.isEmpty()) {
                        // 読み込み件数 0件
                        loadState.value = UiState.NotFound(loadingType)
                    } else {
                        // 求人結合
                        val items =
                            searchResultLive.value?.let {
                                // Appends the new page to the shown one, e.g. 20 shown plus 20
                                // fetched gives 40, takes nextPage from the new page and keeps the
                                // other fields of the existing result.
                                it.copy(
                                    list = it.list + result.list,
                                    nextPage = result.nextPage
                                )
                            } ?: result
                        // If nothing was shown yet, the fetched page is used as it is.
                        searchResult.value = items
                        //　読込成功
                        loadState.value = UiState.Success(loadingType)
                    }
                } else {
                    // 表示文言があれば結果に反映する
                    val searchDisplayTextResult =
                        searchDisplayText
                            ?.let {
                                // A caller-supplied display text replaces the one in the fetched
                                // result.
                                result.copy(searchDisplayText = it)
                            } ?: result

                    // 新規検索の結果
                    if (result.items.isEmpty()) {
                        // 結果0件
                        // おすすめ求人をロード(feature flag)
                        if (Repro.getRemoteConfig()
                                .get("joblist_recommend")
                                .asString().toBoolean()
                        ) {
                            // Recommendations load in a separate coroutine, so Empty below is
                            // posted before they arrive; the flag counts as on only when its
                            // string is "true", ignoring case.
                            viewModelScope.launch {
                                runCatching {
                                    withContext(dispatchers.io) {
                                        jobRepository.getRecommendList(2100)
                                    }
                                }.onSuccess {
                                    it.logResult()
                                    recommendJobs.value = it
                                }.onFailure { e: Throwable ->
                                    e.log()
                                    // A failed recommendation load clears any earlier
                                    // recommendations.
                                    recommendJobs.value = listOf()
                                }
                            }
                        }
                        // The empty result is still published so the screen can show its display
                        // text.
                        searchResult.value = searchDisplayTextResult
                        loadState.value = UiState.Empty(loadingType)
                    } else {
                        // 1件以上
                        recommendJobs.value = listOf()
                        // Recommendations were cleared just above, so a search with hits never
                        // shows leftovers from an earlier empty search.
                        searchResult.value = searchDisplayTextResult
                        // 読込成功
                        loadState.value = UiState.Success(loadingType)
                    }
                }
            }.onSuccess {
                // This second onSuccess and the onFailure below belong to the outer runCatching,
                // so exceptions thrown inside the result handling are also turned into an error
                // state.
                isSearching = false
            }.onFailure {
                // 読込失敗
                it.log()
                // The error state keeps the request's loading type, so a failed MORE is
                // distinguishable from a failed OPEN.
                loadState.value = it.toUiState(loadingType, "")
            }
        }
    }

    /**
     * Fills in the condition's names before searching; only that step's failure is caught here,
     * because loadSearchResultJobList starts its own coroutine and reports its own errors.
     */
    fun loadSearchResultJobListFromDeepLink(
        condition: UserSearchCondition,
        searchDisplayText: String?
    ) {
        viewModelScope.launch {
            runCatching {
                withContext(dispatchers.io) {
                    masterRepository.initializeConditionNames(condition)
                }

                // 検索結果の取得
                loadSearchResultJobList(
                    condition = condition,
                    loadingType = LoadingType.OPEN,
                    searchDisplayText = searchDisplayText
                )
            }.onFailure {
                // 読込失敗
                it.log()
                // Reported as OPEN, the same type the search would have used.
                loadState.value = it.toUiState(LoadingType.OPEN, "")
            }
        }
    }

    /**
     * Loads one job by its code and posts it through jobDetail; each resulting state carries
     * jobStockCd so observers can tell which job it concerns.
     */
    fun applyApp(jobStockCd: String, loadingType: LoadingType = LoadingType.POST) {
        viewModelScope.launch {
            runCatching {
                withContext(dispatchers.io) {
                    jobRepository.loadJob(jobStockCd, null)
                }
            }.onSuccess { it: JobDetail? ->
                it.logResult()
                // A null job means the repository found nothing, reported as NotFound rather than
                // as an error.
                if (it != null) {

                    // 求人詳細を反映
                    jobDetail.value = it

                    // 読込成功
                    loadState.value = UiState.Success(loadingType, jobStockCd)

                } else {
                    // 求人が見つからない
                    loadState.value = UiState.NotFound(loadingType, jobStockCd)
                }
            }.onFailure {
                // 読込失敗
                it.log()
                loadState.value = it.toUiState(loadingType, jobStockCd)
            }
        }
    }

    /**
     * Saves currentSearchCondition(), which is the empty default if no search has run yet.
     */
    fun saveSearchCondition(loadingType: LoadingType = LoadingType.POST) {
        viewModelScope.launch {
            runCatching {
                withContext(dispatchers.io) {
                    userRepository.saveSearchCondition(currentSearchCondition())
                }
            }.onSuccess {
                // Success goes out on the same loadState as searches, with POST by default so
                // observers can tell it apart from search loads.
                loadState.value = UiState.Success(loadingType)
            }.onFailure {
                it.log()
                loadState.value = it.toUiState(loadingType, "")
            }
        }
    }
}
