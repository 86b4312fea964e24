/*
 * Drives an application form screen: it loads a job's custom form off the main thread, publishes
 * it with a loading state and city choices, restores cached input, refreshes cities when a
 * prefecture is picked, and posts the form. Every method shares the single form object held in
 * mutableForm and edits its items in place. loadSavedInput does nothing until loadFormData has
 * stored a form. After a post, server error pairs are mapped back onto individual items or onto a
 * screen-level message.
 */
package jp.taltanor.android.baito.foreign.ui.apply

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.common.value.ApplyAppInput
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.model.ApplyAppForm
import jp.taltanor.android.baito.foreign.model.ApplyAppFormItem
import jp.taltanor.android.baito.foreign.model.JobDetail
import jp.taltanor.android.baito.foreign.model.SelectItems

import jp.taltanor.android.baito.foreign.common.ErrorEvents
import logging.ErrorLogger
import jp.taltanor.android.baito.foreign.common.UiState
import jp.taltanor.android.baito.foreign.common.coroutine

import jp.taltanor.android.baito.foreign.common.EventLiveData

import app.ext.FormValueBinder
import app.ext.replaceMapContents

import app.util.joinToMyString

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApplyAppViewModel(
    private val jobRepository: JobRepository,
    val userRepository: UserRepository,
) : ViewModel() {

    companion object {
        /**
         * Matches text made only of Hiragana-block characters and the prolonged sound mark; the
         * plus rejects an empty string.
         */
        val hiraganaPattern = "^[\\u3040-\\u309F\u30fc]+$".toRegex()
    }

    private val mutableUiState = EventLiveData<UiState>(0)
    val uiState = mutableUiState

    private val mutableForm = MutableLiveData<ApplyAppForm?>()
    val form = mutableForm

    private val mutableCities = EventLiveData<SelectItems>(0)
    val cities = mutableCities

    fun loadFormData(jobDetail: JobDetail) {
        val startTimeMillis = System.currentTimeMillis()
        val loadingType = LoadingType.OPEN
        mutableUiState.value = UiState.Loading(loadingType, "")
        viewModelScope.launch {
            runCatching {
                withContext(coroutine.io) {
                    // A form already held is reused, so the repository is asked once per
                    // ViewModel; its result may be null.
                    mutableForm.value ?: jobRepository.getCustomForm(jobDetail)
                }
            }.onFailure {
                ErrorLogger.logE(it)
                mutableUiState.value = ErrorEvents.createEvent(it, loadingType, "")
            }.onSuccess { customForm ->
                ErrorLogger.logD(customForm)
                // Keep the loading state visible for at least 500 ms.
                val loadingTime = System.currentTimeMillis() - startTimeMillis
                // For example, a 120 ms load waits 380 ms more, while a 700 ms load gives -200,
                // which is clamped to 0.
                val delayTime = 500 - loadingTime
                delay(if (delayTime < 0) 0 else delayTime)
                // A null form ends as Complete rather than Success and leaves the form and cities
                // unset.
                if (customForm == null) {
                    mutableUiState.value = UiState.Complete(loadingType)
                } else {
                    mutableForm.value = customForm
                    // Without city options, observers still receive an empty SelectItems instead
                    // of null.
                    mutableCities.value = customForm.citySelectItems ?: SelectItems()
                    mutableUiState.value = UiState.Success(loadingType)
                }
            }
        }
    }

    fun loadSavedInput() {
        val loadedForm = form.value ?: return
        viewModelScope.launch {
            val savedData = userRepository.preferenceStore.getApplyInputCache()
            // An empty cache leaves the form unchanged and does not re-emit it.
            if (savedData.isEmpty()) {
                return@launch
            }
            var saveCityAreaId: String? = null
            // Cached values are keyed by item id and overwrite each item's value list in place.
            // The prefecture item's joined value, whether restored or not, becomes the area id for
            // the city lookup.
            loadedForm.items.forEach {
                savedData[it.info.id]?.let { value ->
                    FormValueBinder.set(it.values, value)
                }
                if (it.info.input == ApplyAppInput.PREFECTURE) {
                    saveCityAreaId = it.joinValues()
                }
            }
            // A form with no prefecture item is published without fetching cities.
            if (saveCityAreaId == null) {
                mutableForm.value = loadedForm
                return@launch
            }

            val cityList = runCatching {
                withContext(coroutine.io) {
                    jobRepository.getCityList(saveCityAreaId!!)
                }
            }.onFailure {
                ErrorLogger.logE(it)
            }.getOrNull()
            if (cityList != null) {
                loadedForm.citySelectItems?.let {
                    FormValueBinder.replaceItems(it, cityList)
                }
            }
            mutableForm.value = loadedForm
        }
    }

    fun loadCity(prefectureId: String) {
        viewModelScope.launch {
            runCatching {
                withContext(coroutine.io) {
                    jobRepository.getCityList(prefectureId)
                }
            }.onFailure {
                ErrorLogger.logE(it)
            }.onSuccess { cityList ->
                ErrorLogger.logD(cityList)
                // The form's city options are replaced in place and the form itself is not re-set;
                // only cities emits the new list.
                form.value?.let {
                    it.citySelectItems?.let { citySelectItems ->
                        FormValueBinder.replaceItems(citySelectItems, cityList)
                    }
                }
                mutableCities.value = cityList
            }
        }
    }

    fun postData(postData: ApplyAppForm, isCheck: Boolean) {
        // Validation runs before any request: one item failing hasAllOptions shows a resource
        // error and nothing is posted.
        val inputSuccess = postData.items.all { it.hasAllOptions() }
        if (!inputSuccess) {
            mutableUiState.value = UiState.Error(errorMessageRes = R.string.apply_app_input_failure_item)
            return
        }

        val loadingType = LoadingType.POST
        mutableUiState.value = UiState.Loading(loadingType, "")
        viewModelScope.launch {
            runCatching {
                withContext(coroutine.io) {
                    userRepository.postApply(postData, isCheck)
                }
            }.onFailure {
                ErrorLogger.logE(it)
                mutableUiState.value = ErrorEvents.createEvent(it, loadingType, "")
            }.onSuccess {
                ErrorLogger.logD(it)
                // Error texts from an earlier post are cleared before new ones are applied.
                mutableForm.value?.items?.forEach { item ->
                    item.info.errorText = ""
                }
                // The response is a list of key/message pairs, and an entry_id key marks success.
                val entryId = it.firstOrNull { error -> error.first == "entry_id" }?.second
                // For example, [("name","required"),("common","retry")] puts "required" on the
                // item labelled name and "retry" on the screen. An empty list counts as success
                // with an empty id.
                if (it.isNotEmpty() && entryId.isNullOrEmpty()) {
                    var errorText: String? = null
                    it.forEach { error ->
                        mutableForm.value?.let {
                            val applyItem = it.items.firstOrNull { item ->
                                when (item.info.input) {
                                    // Timezone items take errors keyed by their label plus _from
                                    // or _to, so both land on one item.
                                    ApplyAppInput.CONTACT_TIMEZONE, ApplyAppInput.WORK_TIMEZONE -> {
                                        "${item.label}_from" == error.first || "${item.label}_to" == error.first
                                    }
                                    else -> item.label == error.first
                                }
                            }
                            applyItem?.let {
                                // Each matching message is appended to the item's existing error
                                // text with a newline.
                                it.info.errorText = joinToMyString("\n", it.info.errorText, error.second)
                            }
                        }
                        // Only a common key sets the screen message, and the last such key wins.
                        if (error.first == "common") {
                            errorText = error.second
                        }
                    }
                    // Setting the same object again notifies observers of the in-place error text
                    // changes.
                    mutableForm.value = mutableForm.value
                    mutableUiState.value = UiState.Error(errorMessage = errorText)
                } else {
                    mutableUiState.value = UiState.Success(loadingType, entryId ?: "")
                }
            }
        }
    }
}

/**
 * These private extensions give short local names to logging, form lookup and the in-place list
 * and map replacement helpers used above.
 */
private fun ErrorLogger.logE(e: Throwable) = log(e)
private fun ErrorLogger.logD(value: Any?) = log(value)
private val ApplyAppForm.citySelectItems get() = getCitySelectItems()
private fun FormValueBinder.set(list: MutableList<String>, values: List<String>) = replaceListContents(list, values)
private fun FormValueBinder.replaceItems(items: SelectItems, values: SelectItems) = items.replaceMapContents(values)
private val ApplyAppFormItem.label get() = getLabel()
