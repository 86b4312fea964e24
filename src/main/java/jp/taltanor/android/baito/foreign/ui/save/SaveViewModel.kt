package jp.taltanor.android.baito.foreign.ui.save

import androidx.lifecycle.viewModelScope
import core.LoadingState
import core.ResultLogger
import core.dispatchersOf
import core.toErrorState
import jp.taltanor.android.baito.foreign.common.LoadingType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 保存した求人
 */
class SaveViewModel() : BaseViewModel() {
    /**
     * 応募
     */
    fun applyApp(jobStockCd: String,  loadingType: LoadingType) {
        viewModelScope.launch {
            runCatching {
                // The repository call runs on the IO dispatcher, and each result is written back
                // on the viewModelScope dispatcher.
                withContext(dispatchersOf(this@SaveViewModel).io) {
                    jobRepository.fetchJobDetail(jobStockCd, null)
                }
            }.fold(
                onSuccess = { result ->
                    ResultLogger.logSuccess(result)
                    result?.let {
                        jobDetailEvent.value = it
                        loadingEvent.value = LoadingState.Success(
                            loadingType = loadingType,code = jobStockCd)
                    } ?: run {
                        // A null detail counts as a failure, and the job code is sent with the
                        // error so the screen can tell which job it was.
                        loadingEvent.value = LoadingState.Error(loadingType, jobStockCd)
                    }
                },
                onFailure = {
                    //エラーイベント
                    ResultLogger.logFailure(it)
                    loadingEvent.value = toErrorState(e = it, loadingType = loadingType, code = jobStockCd) })
        }
    }

    /**
     * 保存済み求人一覧をロードする
     */
    fun loadSavedJob(loadingType: LoadingType){
        viewModelScope.launch {
            runCatching {
                withContext(dispatchersOf(this@SaveViewModel).io) {
                    jobRepository.fetchSavedJobs(
                        //求人一覧ソート順
                        sortType.value)
                }
            }.fold(
                onSuccess = {var result = it
                    //もっと見る
                    if (loadingType == LoadingType.MORE) {
                        //0件の場合はもっと見る処理をしない
                        if(result.items.isEmpty()) {
                            // An empty extra page is reported as an Error, and the shown list and
                            // its paging stay as they are.
                            loadingEvent.value = LoadingState.Error(loadingType)
                        }
                        else {
                            savedJobsResult.value?.run {
                                //一覧データを結合する
                                result = copy(
                                    paging = result.paging,
                                    items = result.items + items)
                            }
                            _savedJobsResult.value = result
                            loadingEvent.value = LoadingState.Success(loadingType)
                        }
                    }
                    else{
                        // A non-MORE load replaces the whole list, so any pages merged earlier are
                        // dropped.
                        _savedJobsResult.value = result

                        //保存件数を更新する
                        result.totalCount?.let {
                            // The saved count is updated only on a full load and only when
                            // totalCount is not null; a MORE load never changes it.
                            savedJobCountEvent.value = it.toInt()
                        }

                        if(result.items.isEmpty()){
                            loadingEvent.value = LoadingState.Empty(loadingType) }
                        else {
                            loadingEvent.value = LoadingState.Success(loadingType)
                        }
                    }
                },
                onFailure = {ResultLogger.logFailure(it)
                    loadingEvent.value = toErrorState(e = it, loadingType =  loadingType, code = "") }
            )
        }
    }
}
