/*
 * Extends the search-condition view model with three loaders that fetch data from its repositories
 * off the main thread and publish the results through its mutable LiveData fields. Each function
 * launches in viewModelScope, so its work is cancelled when the view model is cleared. Each one
 * switches to the io dispatcher from CoroutineDispatcherProvider for the repository call and
 * handles the outcome with runCatching. Successes are posted to a LiveData. Failures are logged,
 * and only loadData also posts a fallback state.
 */
package jp.taltanor.android.baito.foreign.ui.search

import androidx.lifecycle.viewModelScope
import app.search.SearchConditionViewModel as EditSearchConditionViewModel
import jp.taltanor.android.baito.foreign.common.CoroutineDispatcherProvider
import logging.ErrorLogger
import app.jobdetail.EditSearchConditionData
import jp.taltanor.android.baito.foreign.model.SelectItems
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//region Public

/**
 * 検索結果画面の総件数を取得する
 *
 * @param searchCondition [UserSearchCondition]
 */
fun EditSearchConditionViewModel.getJobTotalCount(searchCondition: UserSearchCondition?) {
    viewModelScope.launch {
        runCatching {
            withContext(CoroutineDispatcherProvider.get(this@getJobTotalCount).io) {
                // A null condition falls back to a default UserSearchCondition, so the count query
                // still runs.
                jobRepository.getSearchResultCount(searchCondition ?: UserSearchCondition())
            }
        }.onSuccess {
            mutableTotalCount.postValue(it)
        }.onFailure {
            // On failure the total count LiveData keeps whatever value it held before.
            ErrorLogger.log(it)
        }
    }
}

/**
 * 編集可能な検索条件項目のプルダウンの選択肢を取得し、LiveDataにセットする。
 */
fun EditSearchConditionViewModel.loadData() {
    viewModelScope.launch {
        runCatching {
            withContext(CoroutineDispatcherProvider.get(this@loadData).io) {
                // coroutineScope waits for all ten requests. If any one throws, the others are
                // cancelled and the exception reaches runCatching, so the screen gets either every
                // list or none.
                coroutineScope {
                    // The ten master lists are requested concurrently; awaiting them one by one
                    // below orders only the reads, not the requests.
                    val japaneseLevelListAsync = async { masterRepository.getJapaneseLevelList() }
                    val salaryKindListAsync = async { masterRepository.getSalaryKindList() }
                    val periodListAsync = async { masterRepository.getPeriodList() }
                    val workingTimeZoneListAsync = async { masterRepository.getWorkingTimezoneList() }
                    val popularListAsync = async { masterRepository.getPopularList() }
                    val experienceListAsync = async { masterRepository.getExperienceList() }
                    val holidayListAsync = async { masterRepository.getHolidayList() }
                    val accessListAsync = async { masterRepository.getAccessList() }
                    val welfareListAsync = async { masterRepository.getWelfareList() }
                    val employeeListAsync = async { masterRepository.getEmployeeList() }

                    EditSearchConditionData(
                        japaneseLevelList = japaneseLevelListAsync.await(),
                        salaryKindList = salaryKindListAsync.await(),
                        periodList = periodListAsync.await(),
                        workingTimezoneList = workingTimeZoneListAsync.await(),
                        popularList = popularListAsync.await(),
                        experienceList = experienceListAsync.await(),
                        holidayList = holidayListAsync.await(),
                        accessList = accessListAsync.await(),
                        welfareList = welfareListAsync.await(),
                        employeeList = employeeListAsync.await()
                    )
                }
            }
        }.onSuccess {
            mutableUiState.postValue(it)
        }.onFailure {
            ErrorLogger.log(it)
            // A default EditSearchConditionData is posted so observers still receive a state after
            // an error.
            mutableUiState.postValue(EditSearchConditionData())
        }
    }
}

/**
 * 給与の選択肢[SelectItems]を取得する。
 *
 * @param salaryKind 給与区分
 */
fun EditSearchConditionViewModel.loadSalaryList(salaryKind: String) {
    viewModelScope.launch {
        runCatching {
            withContext(CoroutineDispatcherProvider.get(this@loadSalaryList).io) {
                masterRepository.getSalaryList(salaryKind)
            }
        }.onSuccess {
            mutableSelectItems.postValue(it)
        }.onFailure {
            // On failure mutableSelectItems keeps the salary choices it held before.
            ErrorLogger.log(it)
        }
    }
}
//endregion
