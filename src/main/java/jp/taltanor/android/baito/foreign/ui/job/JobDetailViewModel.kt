/*
 * Loads a job's detail and its recommendations for the job detail screen and publishes them
 * through jobDetail, with loading, success and error states sent on uiState. loadJobDetail sets a
 * loading state, fetches on the default dispatcher and records the job code and Japanese level in
 * userRepository. Every outcome ends in exactly one final state. Afterwards, updateJobStockStatus
 * keeps the saved flags of the loaded objects in step with saves made elsewhere.
 */
package jp.taltanor.android.baito.foreign.ui.job

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.taltanor.android.baito.foreign.common.ErrorEvents
import logging.ErrorLogger
import jp.taltanor.android.baito.foreign.common.UiState
import jp.taltanor.android.baito.foreign.common.dispatcherProvider
import app.jobdetail.JobDetailLayout
import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.LocationRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.data.repoitory.common.ApiErrorException
import jp.taltanor.android.baito.foreign.ui.JobSaveState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jp.taltanor.android.baito.foreign.common.EventLiveData

class JobDetailViewModel(
    private val jobRepository: JobRepository,
    private val userRepository: UserRepository,
    val locationRepository: LocationRepository
) : ViewModel() {

    var loadingFlag = false
    val jobDetail = MutableLiveData<JobDetailLayout>()
    /** The top image being shown; the binding highlights its dot. */
    val topImagePosition = MutableLiveData<Int>(0)

    /** True once the first-run coach mark was shown; none is offered here, so it starts true. */
    var isFirstShown = true
    /** Set once "read more" was opened, so a recreated view opens it again. */
    var isEmptyStateShown = false

    private val mutableUiState = EventLiveData<UiState>(0)
    val uiState: EventLiveData<UiState> = mutableUiState

    private val mutableUrlEvent = EventLiveData<String>(0)
    val urlEvent: EventLiveData<String> = mutableUrlEvent

    /** 求人の詳細取得 */
    fun loadJobDetail(jobStockCd: String, trackingUrl: String?) {
        val loadingType = LoadingType.OPEN

        // A layout that is already loaded is replaced by an empty one, so the previous job is not
        // shown during the new load. On the first load, jobDetail stays null.
        if (jobDetail.value != null) {
            jobDetail.value = JobDetailLayout(null, emptyList())
        }
        // The loading state is set before the coroutine starts, so observers see it before any
        // result state.
        mutableUiState.set(UiState.LoadingOn(loadingType, ""))

        viewModelScope.launch {
            runCatching {
                // Everything in this block, including the thrown ApiErrorException, is caught by
                // runCatching and routed to onFailure.
                withContext(dispatcherProvider().default) {
                    // A null job from the repository is treated as an API error.
                    val detail = jobRepository.loadJob(jobStockCd, trackingUrl) ?: throw ApiErrorException(null)

                    userRepository.saveCurrentJobstockCd(detail.jobStockCd)
                    detail.japaneseLevel?.run { userRepository.saveCurrentJapaneseLevel(this) }

                    // A failing recommendation call does not fail the load. The error is logged
                    // and the detail is shown with an empty list.
                    val recommendList = try {
                        jobRepository.getRecommendList(2300)
                    } catch (e: Exception) {
                        ErrorLogger.w(e)
                        emptyList()
                    }

                    JobDetailLayout(
                        detail,
                        recommendList
                    )
                }
            }.fold(
                onSuccess = { result ->
                    ErrorLogger.d(result)
                    jobDetail.value = result
                    if (result.jobDetail == null) {
                        mutableUiState.set(UiState.DataLoadError(loadingType))
                    } else {
                        mutableUiState.set(UiState.InitializeComplete(loadingType))
                    }
                },
                onFailure = { e ->
                    ErrorLogger.w(e)
                    mutableUiState.set(
                        ErrorEvents.createFromLoadingType(
                            e,
                            loadingType,
                            ""
                        )
                    )
                }
            )
        }
    }

    /**
     * Alias with the same arguments and behaviour.
     */
    fun loadJob(jobStockCd: String, trackingUrl: String?) = loadJobDetail(jobStockCd, trackingUrl)

    /** Marks the first-run demo load; the fragment reacts to it with the coach mark overlay. */
    fun loadDemoData() {
        mutableUiState.set(UiState.Loading(LoadingType.DEMO))
    }

    /** Copies a save or unsave made anywhere onto the shown job and its recommendations. */
    fun updateJobStockStatus(state: JobSaveState) {
        // Does nothing until a layout has been loaded.
        val layout = jobDetail.value ?: return
        // Changes the loaded objects in place without assigning jobDetail again. Only the matching
        // job and the matching recommendations are changed.
        layout.jobDetail?.takeIf { it.jobStockCd == state.jobStockCd }?.currentSaved = state.isSaved
        layout.recommendList.filter { it.jobStockCd == state.jobStockCd }.forEach { it.isSavedState = state.isSaved }
    }
}

/**
 * File-private shorthands. Both forward to ErrorLogger.log whatever the level name.
 */
private fun ErrorLogger.w(e: Throwable) = log(e)
private fun ErrorLogger.d(value: Any?) = log(value)
