/*
 * Holds the saved-jobs screen state and loads it from JobRepository on the io dispatcher: the
 * sorted list, which a MORE load appends to, a one-shot loading state, the saved-job count and,
 * when applying, the fetched job detail. loadSavedJob posts Loading first, and then one of
 * Success, Empty or Error follows when the fetch ends. Public getters expose read-only types, and
 * the private aliases are what the bodies write through.
 */
package jp.taltanor.android.baito.foreign.ui.save

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jobdetail.ListScroll
import app.jobdetail.PagedResult
import jp.taltanor.android.baito.foreign.common.EventLiveData
import jp.taltanor.android.baito.foreign.common.UiState
import jp.taltanor.android.baito.foreign.common.UiState as LoadingState
import jp.taltanor.android.baito.foreign.common.value.SortType
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.model.JobDetail
import logging.ErrorLogger as ResultLogger
import jp.taltanor.android.baito.foreign.common.dispatchersOf
import jp.taltanor.android.baito.foreign.common.toErrorState
import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.ui.history.items
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 保存した求人
 */
class SaveViewModel(
  private val jobRepository: JobRepository
) : ViewModel() {
  /**
   * Kept between calls, so a MORE load fetches with the same order as the page before it.
   */
  private val _sortType: MutableLiveData<SortType> = MutableLiveData()

  val sortTypeLiveData: LiveData<SortType>
    get() = _sortType

  private val _savedJobsResult: MutableLiveData<PagedResult.Save> = MutableLiveData()

  val savedJobsResultLiveData: LiveData<PagedResult.Save>
    get() = _savedJobsResult

  private val _jobDetailEvent: EventLiveData<JobDetail> = EventLiveData()

  val jobDetailEventLiveData: EventLiveData<JobDetail>
    get() = _jobDetailEvent

  /**
   * Each state carries the request's loadingType, so the screen can tell OPEN, MORE and POST
   * results apart.
   */
  private val _loadingEvent: EventLiveData<UiState> = EventLiveData()

  val loadingEventLiveData: EventLiveData<UiState>
    get() = _loadingEvent

  private val _savedJobCountEvent: EventLiveData<Int> = EventLiveData()

  val savedJobCountLiveData: EventLiveData<Int>
    get() = _savedJobCountEvent

  // The names the screen and the bodies below use.
  val savedJobsResult: MutableLiveData<PagedResult.Save> get() = _savedJobsResult
  val loadingEvent: EventLiveData<UiState> get() = _loadingEvent
  private val sortType get() = _sortType
  private val jobDetailEvent get() = _jobDetailEvent
  private val savedJobCountEvent get() = _savedJobCountEvent

  /**
   * The list's scroll position, kept while the view is away or the list reloads after a save
   * toggle; null shows the list from the top.
   */
  var scrollPosition: ListScroll? = null

  /**
   * @param loadingType default loadingType set to "OPEN".
   */
  fun loadSavedJob(sortType: SortType? = null, loadingType: LoadingType = LoadingType.OPEN) {
    // Posted synchronously before any coroutine starts, so progress for this loadingType shows at
    // once.
    _loadingEvent.value = UiState.Loading(loadingType, "")
    // An argument wins, else the previous order, else SortType.SAVE. For example, a first call
    // with no argument uses SAVE, a later call with X stores X, and a following MORE call with no
    // sort keeps X.
    _sortType.value = sortType ?: _sortType.value ?: SortType.SAVE

    viewModelScope.launch {
      loadSavedJobCoroutineBody(this@SaveViewModel, loadingType)
    }
  }

    /**
     * 応募
     */
    fun applyApp(jobStockCd: String,  loadingType: LoadingType = LoadingType.POST) {
        viewModelScope.launch {
            runCatching {
                withContext(dispatchersOf(this@SaveViewModel).io) {
                    jobRepository.loadJob(jobStockCd, null)
                }
            }.fold(
                onSuccess = { result ->
                    ResultLogger.log(result)
                    result?.let {
                        // The detail is set before Success, so the job is already available when
                        // the Success tagged with this jobStockCd arrives.
                        jobDetailEvent.value = it
                        loadingEvent.value = LoadingState.Success(
                            type = loadingType, message = jobStockCd)
                    } ?: run {
                        // A null job without an exception still ends the request, as an Error
                        // tagged with the jobStockCd.
                        loadingEvent.value = LoadingState.Error(loadingType, jobStockCd)
                    }
                },
                onFailure = {
                    //エラーイベント
                    ResultLogger.log(it)
                    loadingEvent.value = toErrorState(e = it, loadingType = loadingType, code = jobStockCd) })
        }
    }

    /**
     * 保存済み求人一覧をロードする
     */
    private fun loadSavedJobCoroutineBody(vm: SaveViewModel, loadingType: LoadingType){
        viewModelScope.launch {
            runCatching {
                withContext(dispatchersOf(this@SaveViewModel).io) {
                    // The sort order is read when the fetch runs, so it is the value loadSavedJob
                    // stored just before launching.
                    jobRepository.getSavedJobList(
                        //求人一覧ソート順
                        sortType.value)
                }
            }.fold(
                onSuccess = {var result = it
                    //もっと見る
                    if (loadingType == LoadingType.MORE) {
                        //0件の場合はもっと見る処理をしない
                        if(result.items.isEmpty()) {
                            // An empty MORE page leaves the shown list untouched and is reported
                            // as Error for MORE, not Empty.
                            loadingEvent.value = LoadingState.Error(loadingType)
                        }
                        else {
                            // Inside run, items is the current result's list and result.items the
                            // new page. For example, 20 shown plus 10 fetched gives 30, with the
                            // new page's nextPage. With no current value, result stays as fetched.
                            savedJobsResult.value?.run {
                                //一覧データを結合する
                                result = copy(
                                    nextPage = result.nextPage,
                                    list = items + result.items)
                            }
                            _savedJobsResult.value = result
                            loadingEvent.value = LoadingState.Success(loadingType)
                        }
                    }
                    else{
                        // A full load replaces the list instead of appending to it.
                        _savedJobsResult.value = result

                        //保存件数を更新する
                        result.unreadCount?.let {
                            // The unread count is updated only on a full load and only when
                            // unreadCount is not null; a MORE load never changes it.
                            savedJobCountEvent.value = it.toInt()
                        }

                        // The list is published before Empty, so the screen already holds the
                        // empty result when the state arrives.
                        if(result.items.isEmpty()){
                            loadingEvent.value = LoadingState.Empty(loadingType) }
                        else {
                            loadingEvent.value = LoadingState.Success(loadingType)
                        }
                    }
                },
                onFailure = {ResultLogger.log(it)
                    loadingEvent.value = toErrorState(e = it, loadingType =  loadingType, code = "") }
            )
        }
    }
}
