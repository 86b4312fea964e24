package jp.taltanor.android.baito.foreign.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.taltanor.android.baito.foreign.common.CoroutineDispatcherProvider
import jp.taltanor.android.baito.foreign.common.ErrorEvents
import jp.taltanor.android.baito.foreign.common.EventLiveData
import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.common.UiState
import jp.taltanor.android.baito.foreign.common.value.ReadStatus
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A job's saved state after a save or unsave went through. */
data class JobSaveState(val jobStockCd: String, val isSaved: Boolean) {
    val isSavedState: Boolean get() = isSaved
}

/**
 * Activity-wide state shared by the screens: saving and unsaving jobs from any list, the saved
 * jobs' unread count (tab badge), and the jobs opened in this session (shown as read).
 */
class MainActivityViewModel(
    val jobRepository: JobRepository,
    val userRepository: UserRepository
) : ViewModel() {

    private val mutableSaveState = EventLiveData<JobSaveState>()
    val saveStateLive: LiveData<JobSaveState> = mutableSaveState
    /**
     * jobSaveState and saveStateLive share one source, and uiStateLive and uiState both return
     * uiEventsLive.
     */
    val jobSaveState: LiveData<JobSaveState> get() = saveStateLive

    private val mutableUiEvents = EventLiveData<UiState>()
    val uiEventsLive: LiveData<UiState> = mutableUiEvents
    val uiStateLive: LiveData<UiState> get() = uiEventsLive
    val uiState: LiveData<UiState> get() = uiEventsLive

    private val mutableUnreadCount = MutableLiveData<Int>()
    val unreadCountLive: LiveData<Int> = mutableUnreadCount

    /** Jobs whose detail was opened; lists mark them read. */
    val viewedJobStockCds = LinkedHashSet<String>()
    /**
     * viewedJobs and pendingJobStockCds are the same set object as viewedJobStockCds, so an
     * addition through any of them shows in all three.
     */
    val viewedJobs: LinkedHashSet<String> get() = viewedJobStockCds
    val pendingJobStockCds: LinkedHashSet<String> get() = viewedJobStockCds

    private val mutableViewedJobs = MutableLiveData<LinkedHashSet<String>>()
    val viewedJobsLive: LiveData<LinkedHashSet<String>> = mutableViewedJobs

    /** The history screen opens on the apply tab while this is set. */
    var isApplyHistoryTabSelected: Boolean = false
    var isOpenedSearchResult: Boolean = false

    fun saveJob(jobStockCd: String, readStatus: ReadStatus) =
        updateSaved(jobStockCd, true) { jobRepository.saveJob(jobStockCd) }

    fun deleteJob(jobStockCd: String, readStatus: ReadStatus) =
        updateSaved(jobStockCd, false) { jobRepository.deleteJob(jobStockCd) }

    fun removeSavedJob(jobStockCd: String, readStatus: ReadStatus) = deleteJob(jobStockCd, readStatus)

    /**
     * The saved state and unread count change only after the request succeeds; on failure only an
     * error event carrying the stock code is sent.
     */
    private fun updateSaved(jobStockCd: String, isSaved: Boolean, request: suspend () -> Int?) {
        viewModelScope.launch {
            runCatching {
                // The request runs on the io dispatcher, and the results are handled back in
                // viewModelScope.
                withContext(CoroutineDispatcherProvider.io) { request() }
            }.onSuccess { unreadCount ->
                mutableSaveState.set(JobSaveState(jobStockCd, isSaved))
                // A null unread count from the repository leaves the badge as it was.
                updateUnreadCount(unreadCount)
            }.onFailure {
                mutableUiEvents.set(ErrorEvents.create(it, LoadingType.POST, jobStockCd))
            }
        }
    }

    /** Shows the saved jobs' unread count on the tab; null (unknown) leaves it as it is. */
    fun updateUnreadCount(count: Int?) {
        // This uses setValue, so it must be called on the main thread.
        count?.let { mutableUnreadCount.value = it }
    }

    /** Hands the jobs opened so far to the lists that mark them read. */
    fun flush() {
        // This posts the live set itself, so later additions appear in the observers' value
        // without a new emission.
        mutableViewedJobs.value = viewedJobStockCds
    }
}
