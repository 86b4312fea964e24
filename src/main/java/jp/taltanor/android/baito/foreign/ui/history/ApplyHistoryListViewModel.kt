/*
 * Loads the apply history and holds it, together with one-shot UI state events and a recommended
 * job list, for the history screen. `loadHistory` first posts a Loading event and then fetches on
 * the IO dispatcher. A MORE load appends the new items to the held result, while any other load
 * replaces it. An empty first page starts a separate recommended load when the repository enables
 * it. Reported flags and saved states are changed in place on the held objects.
 */
package jp.taltanor.android.baito.foreign.ui.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.taltanor.android.baito.foreign.common.CoroutineDispatcherProvider
import jp.taltanor.android.baito.foreign.common.ErrorEvents
import logging.ErrorLogger
import jp.taltanor.android.baito.foreign.common.UiState
import app.jobdetail.JobCassette
import app.jobdetail.ListScroll
import app.jobdetail.PagedResult
import jp.taltanor.android.baito.foreign.common.EventLiveData
import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.JobSaveState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApplyHistoryListViewModel(
  private val jobRepository: JobRepository,
  private val userRepository: UserRepository
) : ViewModel() {
  val history : MutableLiveData<PagedResult.ApplyHistory> get() = mutableHistory
  val mutableHistory = MutableLiveData<PagedResult.ApplyHistory>()

  val events : EventLiveData<UiState> get() = mutableEvents
  private val mutableEvents = EventLiveData<UiState>(0)

  val recommended : MutableLiveData<List<JobCassette>> get() = mutableRecommended
  private val mutableRecommended = MutableLiveData(emptyList<JobCassette>())

  var recyclerViewState: ListScroll? = null

  /**
   * Remembers that the cassette with [key] (JobCassette.buildKey) has been reported, so its question
   * is no longer shown, now and after the next load.
   */
  fun markApplyReported(key: String) {
    val prefs = userRepository.preferenceStore.sharedPreferences
    val reported = prefs.getStringSet("key_reported_job", emptySet()).orEmpty()
    // `reported + key` builds a new set rather than changing the one that was read, and adding a
    // key that is already stored leaves the set the same.
    prefs.edit().putStringSet("key_reported_job", reported + key).apply()
    // The matching held items are changed in place and the LiveData value is not reassigned, so
    // observers only see the change on their next bind.
    history.value?.list?.filter { JobCassette.buildKey(it.jobStockCd, it.clientCd, it.clientShopCd) == key }
      ?.forEach { it.isNotReported = false }
  }

  /** Shows a job's new saved state on the recommended cassettes. */
  fun applySaveState(state: JobSaveState) {
    // The saved flag is set on the held cassettes in place, and nothing new is posted.
    recommended.value?.filter { it.jobStockCd == state.jobStockCd }?.forEach { it.isSavedState = state.isSaved }
  }

  fun loadHistory(loadingType: LoadingType) {
    mutableEvents.value = UiState.Loading(loadingType, "")

    viewModelScope.launch {
      val result = runCatching {
        withContext(CoroutineDispatcherProvider.get(this@ApplyHistoryListViewModel).io) {
          userRepository.getApplyHistoryJobList()
        }
      }

      val exception = result.exceptionOrNull()

      // On failure the exception is logged and turned into an error event, and the held history is
      // left unchanged.
      if (exception != null) {
        ErrorLogger.log(exception)
        mutableEvents.value = ErrorEvents.create(exception, loadingType, "")
      } else {
        var history = result.getOrThrow()

        if (loadingType == LoadingType.MORE) {
          // An empty extra page ends paging with a Paging event and keeps the current list.
          if (history.items.isEmpty()) {
            mutableEvents.value = UiState.Paging(loadingType)

            return@launch
          }

          // When no result is held yet, the new page is used as it is. For example, 20 held items
          // plus 20 new ones give 40 items with the new `nextPage`.
          history.run {
            this@ApplyHistoryListViewModel.history.value?.let {
              // New items follow the held ones; nextPage comes from the new result, while the
              // total, display text and report form stay from the held result.
              history = PagedResult.ApplyHistory(
                it.items + history.items,
                history.nextPage,
                it.totalCount,
                it.searchDisplayText,
                it.reportForm
              )
            }
          }

          mutableHistory.value = history
          mutableEvents.value = UiState.Success(loadingType)
        } else {
          mutableHistory.value = history

          if (history.items.isEmpty()) {
            // `loadRecommend` runs in its own coroutine, so the Empty event below is posted before
            // any recommendations arrive.
            if (jobRepository.getRecommendEnable()) {
              loadRecommend()
            }

            mutableEvents.value = UiState.Empty(loadingType)

          } else {
            // Non-empty history clears any recommendations left from an earlier empty load.
            mutableRecommended.value = listOf()
            mutableEvents.value = UiState.Success(loadingType)
          }
        }
      }
    }
  }

  private fun loadRecommend() {
    viewModelScope.launch {
      val result = runCatching {
        withContext(CoroutineDispatcherProvider.get(this@ApplyHistoryListViewModel).io) {
          jobRepository.getRecommendList(2100)
        }
      }

      val exception = result.exceptionOrNull()

      // A failed recommendation load is logged and results in an empty list instead of an error
      // event.
      when {
        (exception != null) -> {
          ErrorLogger.log(exception)

          mutableRecommended.value = listOf()
        }
        else -> result.getOrThrow().let {
          ErrorLogger.log(it)

          mutableRecommended.value = it
        }
      }
    }
  }
}
