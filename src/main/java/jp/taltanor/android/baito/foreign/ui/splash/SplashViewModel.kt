/*
 * Runs the splash screen's startup work and publishes the results through two observable values,
 * count and state. launch() reads the saved favorite count on the IO dispatcher and posts it. Only
 * then does it call checkStart(). That method posts a loading state and then, off the main thread,
 * runs the starting check, saves whichever masters that check returns, and loads the current area.
 * Every state posted carries the same OPEN loading type.
 */
package jp.taltanor.android.baito.foreign.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.data.repoitory.common.CriticalException
import jp.taltanor.android.baito.foreign.data.repoitory.common.SystemException
import jp.taltanor.android.baito.foreign.data.repoitory.common.UpdateException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jp.taltanor.android.baito.foreign.common.CoroutineDispatcherProvider
import jp.taltanor.android.baito.foreign.common.ErrorEvents
import logging.ErrorLogger
import jp.taltanor.android.baito.foreign.common.UiState
import jp.taltanor.android.baito.foreign.common.EventLiveData

class SplashViewModel(
    private val jobRepository: JobRepository,
    private val masterRepository: MasterRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    // 状態管理LiveData
    private val stateLiveData = EventLiveData<UiState>(0)
    /**
     * Each checkStart() call posts Loading first, then one of Complete, ErrorEvents or Error.
     */
    val state: EventLiveData<UiState> = stateLiveData

    // 求職情報のお気に入り数発行LiveData
    private val countLiveData = EventLiveData<Int?>(0)
    val count: EventLiveData<Int?> = countLiveData

    // 画面起動処理
    fun launch() {
        // The count is fetched and posted before checkStart() begins, so the two steps run in
        // sequence, not in parallel.
        viewModelScope.launch {
            // 1.お気に入り情報からお気に入り数を取得
            val count = withContext(CoroutineDispatcherProvider.get(this@SplashViewModel).io) {
                jobRepository.getSavedCount()
            }
            countLiveData.postValue(count)
            // 2.初期起動チェック
            checkStart()
        }
    }

    /**
     * Can also be called on its own, which reruns the whole check without fetching the count
     * again.
     */
    fun checkStart() {
        // ローディング開始
        val loadingType = LoadingType.OPEN
        stateLiveData.postValue(UiState.Loading(loadingType, ""))

        // メインの処理
        viewModelScope.launch {
            runCatching {
                // In the block below, coroutineScope waits for both master saves before the area
                // load starts. If either save throws, the other is cancelled and the exception
                // reaches onFailure.
                withContext(CoroutineDispatcherProvider.get(this@SplashViewModel).io) {
                    // 1.２つのマスタIDを取得
                    val updateRequired = userRepository.startingCheck()
                    // 2.マスタ保存
                    coroutineScope {
                        // マスタデータ保存
                        updateRequired.first?.let { launch { masterRepository.updateMaster(it) } }
                        // 駅マスタデータ保存
                        updateRequired.second?.let { launch { masterRepository.updateMasterStation(it) } }
                    }
                    // 3.現在地データを読み込み
                    userRepository.loadCurrentArea()
                }
            }.onSuccess {
                ErrorLogger.log("起動チェック完了")
                // 正常完了時
                stateLiveData.postValue(UiState.Complete(loadingType))
            }.onFailure { ex ->
                ErrorLogger.log(ex)
                // 異常時
                when {
                    // アップデートエラー・システムエラー・致命的エラー
                    ex is UpdateException || ex is SystemException || ex is CriticalException -> {
                        // For these three types the exception itself goes to the observer. Any
                        // other failure posts a plain Error carrying only the loading type.
                        stateLiveData.postValue(ErrorEvents(ex, loadingType, ""))
                    }
                    else -> {
                        // それ以外のエラー
                        stateLiveData.postValue(UiState.Error(loadingType))
                    }
                }
            }
        }
    }
}
