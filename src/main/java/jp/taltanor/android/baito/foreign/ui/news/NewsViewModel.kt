/*
 * Loads the news list for a screen: loadNewsList publishes a Loading state, fetches the list from
 * the repository on an IO dispatcher inside viewModelScope, then publishes either the list with a
 * Success state or a logged error state, which observers read through newsList and loadingState.
 */
package jp.taltanor.android.baito.foreign.ui.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.jobdetail.News

import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.data.repoitory.InformationRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import jp.taltanor.android.baito.foreign.common.CoroutineDispatcherProvider
import jp.taltanor.android.baito.foreign.common.ErrorEvents
import logging.ErrorLogger
import jp.taltanor.android.baito.foreign.common.UiState

import jp.taltanor.android.baito.foreign.common.EventLiveData

class NewsViewModel(val repository: InformationRepository): ViewModel() {
    val mutableNewsList = MutableLiveData<List<News>>()
    val newsList: LiveData<List<News>> = mutableNewsList

    val mutableLoadingState =
        EventLiveData<UiState>()

    val loadingState: LiveData<UiState> = mutableLoadingState

    /**
     * Every state this call emits carries the same loadingType, so observers can tell which
     * trigger a result belongs to.
     */
    fun loadNewsList(loadingType: LoadingType) {
        mutableLoadingState.value =
            UiState.Loading(loadingType, "")

        viewModelScope.launch {
            runCatching {
                val dispatcher = CoroutineDispatcherProvider.from(this@NewsViewModel).io
                // Only the repository call leaves the main thread; the LiveData writes afterwards
                // run in viewModelScope's main context.
                withContext(dispatcher) {
                    repository.getInformationList()
                }
            }.onSuccess {
                mutableNewsList.value = it
                mutableLoadingState.value =
                    UiState.Success(loadingType)
            }.onFailure {
                // Any exception from the fetch ends here, and newsList keeps its previous value.
                ErrorLogger.log(it)
                mutableLoadingState.value =
                    ErrorEvents.create(it, loadingType, "")
            }
        }
    }
}
