/*
 * Loads the phone-application data for a job and then the number to call, showing progress through
 * a shared UiState stream. loadTelData must finish first, since loadCallNo reads the job code from
 * the stored telData. Both run the repository call on the io dispatcher inside viewModelScope,
 * then set LiveData values back on the scope's main thread and log each outcome.
 */
package jp.taltanor.android.baito.foreign.ui.apply

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jobdetail.ApplyTelState
import javax.inject.Inject
import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jp.taltanor.android.baito.foreign.common.EventLiveData
import jp.taltanor.android.baito.foreign.common.CoroutineDispatcherProvider
import jp.taltanor.android.baito.foreign.common.ErrorEvents
import logging.ErrorLogger
import jp.taltanor.android.baito.foreign.common.UiState

class ApplyTelViewModel @Inject constructor(
    val jobRepository: JobRepository,
    val userRepository: UserRepository,
) : ViewModel() {
    /**
     * Both loads report into this one state stream, so an observer sees the stages of whichever
     * load ran last.
     */
    private val _state = EventLiveData<UiState>()
    val state: EventLiveData<UiState> = _state

    // ApplyTelData取得
    private val _telData = MutableLiveData<ApplyTelState?>()
    val telData: MutableLiveData<ApplyTelState?> = _telData

    // 電話番号保持
    private val _callNo = EventLiveData<String>()
    val callNo: EventLiveData<String> = _callNo


    // telData
    fun loadTelData(jobStockCd: String) {
        val loadingType = LoadingType.OPEN
        // Loading is set at once, before the coroutine starts, so observers see it before any
        // result.
        _state.value = UiState.Loading(loadingType, "")

        viewModelScope.launch {
            runCatching {
                // Only the repository call moves to io; the code after withContext runs on
                // viewModelScope's main dispatcher, where setting LiveData values is allowed.
                withContext(CoroutineDispatcherProvider.get(this@ApplyTelViewModel).io) {
                    jobRepository.getApplyTel(jobStockCd)
                }
            }.onSuccess { data ->
                ErrorLogger.log(data)

                _telData.value = data
                _state.value =
                    if(data == null) {
                        UiState.Empty(loadingType)
                    } else {
                        UiState.Loaded(loadingType)
                    }
            }.onFailure { error ->
                ErrorLogger.logError(error)
                // Any exception thrown by the repository call is mapped to an error state for the
                // same OPEN loading type.
                _state.value = ErrorEvents.fromThrowable(error, loadingType, "")
            }
        }
    }

    // shopCd&callNo
    fun loadCallNo(shopCd: String, loadingType: LoadingType){

        viewModelScope.launch {
            runCatching {
                withContext(CoroutineDispatcherProvider.get(this@ApplyTelViewModel).io) {
                    // If telData is still null, the repository is not called, and the null result
                    // leads to the Empty state below.
                    telData.value?.let {
                        userRepository.getTelNo(
                            jobStockCd = it.jobStockCd,
                            shopCd = shopCd
                        )
                    }

                }
            }.onSuccess { data ->
                ErrorLogger.log(data)
                // Unlike loadTelData, the caller picks the loading type here, and callNo is only
                // updated when a number comes back, so a stale number is never cleared.
                if(data == null) {
                    _state.value = UiState.Empty(loadingType)
                } else {
                    _callNo.value = data
                    _state.value = UiState.Loaded(loadingType)
                }
            }.onFailure { error ->
                ErrorLogger.logError(error)
                _state.value = ErrorEvents.fromThrowable(error, loadingType, "")
            }
        }

    }
}

/**
 * A private shorthand that routes a throwable to ErrorLogger's log and is visible only in this
 * file.
 */
private fun ErrorLogger.logError(e: Throwable) = log(e)
