package jp.taltanor.android.baito.foreign.ui.save

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.EventLiveData
import app.jobdetail.PagedResult
import app.state.UiState
import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.common.value.SortType
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.model.JobDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Publishes the sort order, the saved-job page result, and one-shot loading, detail and count
 * events for the save screen.
 */
class SaveViewModel(
  private val jobRepository: JobRepository
) : ViewModel() {
  private val _sortType: MutableLiveData<SortType> = MutableLiveData()

  val sortTypeLiveData: LiveData<SortType>
    get() = _sortType

  private val _savedJobsResult: MutableLiveData<PagedResult.Save> = MutableLiveData()

  val savedJobsResultLiveData: LiveData<PagedResult.Save>
    get() = _savedJobsResult

  private val _jobDetailEvent: EventLiveData<JobDetail> = EventLiveData()

  val jobDetailEventLiveData: EventLiveData<JobDetail>
    get() = _jobDetailEvent

  private val _loadingEvent: EventLiveData<UiState> = EventLiveData()

  val loadingEventLiveData: EventLiveData<UiState>
    get() = _loadingEvent

  private val _savedJobCountEvent: EventLiveData<Int> = EventLiveData()

  val savedJobCountLiveData: EventLiveData<Int>
    get() = _savedJobCountEvent

  /**
   * Public and nullable so it can hold a running load and cancel it; it stays null until something
   * assigns it.
   */
  var loadingJob: Job? = null

  /**
   * @param loadingType default loadingType set to "OPEN".
   */
  fun loadSavedJob(sortType: SortType? = null, loadingType: LoadingType = LoadingType.OPEN) {
    // Loading is signalled before the coroutine starts, so observers see it even if the load
    // finishes at once.
    _loadingEvent.value = UiState.Loading(loadingType, "")
    // An explicit sortType wins, then the last one used, and SortType.SAVE only on the first load.
    _sortType.value = sortType ?: _sortType.value ?: SortType.SAVE

    // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
      loadSavedJobCoroutineBody(this@SaveViewModel, loadingType)
    }
  }
}
