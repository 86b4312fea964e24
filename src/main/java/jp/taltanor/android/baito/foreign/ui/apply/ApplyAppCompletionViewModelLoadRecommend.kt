/*
 * Loads recommended jobs for ApplyAppCompletionViewModel, running the repository call on the IO
 * dispatcher inside viewModelScope and publishing the result to mutableJobs.
 */
package jp.taltanor.android.baito.foreign.ui.apply

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jp.taltanor.android.baito.foreign.common.CoroutineDispatcherProvider
import logging.ErrorLogger
import app.apply.ApplyAppCompletionViewModel

fun ApplyAppCompletionViewModel.loadRecommend() {
    viewModelScope.launch {
        // Any exception from the call lands in onFailure, which logs it and publishes an empty
        // list so observers still receive a value.
        runCatching {
            withContext(CoroutineDispatcherProvider.get(this@loadRecommend).io) {
                jobRepository.getRecommendList(2400)
            }
        }.fold(
            onSuccess = { list ->
                ErrorLogger.log(list)
                mutableJobs.value = list
            },
            onFailure = { e ->
                ErrorLogger.log(e)
                mutableJobs.value = emptyList()
            }
        )
    }
}
