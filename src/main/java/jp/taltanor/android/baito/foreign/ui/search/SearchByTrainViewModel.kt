/*
 * Fetches a prefecture's train companies on the IO dispatcher within the view model's scope and
 * posts the result to the shared master list.
 */
package jp.taltanor.android.baito.foreign.ui.search

import androidx.lifecycle.viewModelScope
import app.search.SearchByTrainViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun SearchByTrainViewModel.loadCompanyList(prefectureId: String) {
    viewModelScope.launch {
        // On failure nothing is posted, so the previous list stays in place.
        runCatching {
            withContext(coroutineDispatcherProvider.io) {
                masterRepository.getTrainCompanyList(prefectureId)
            }
        }.onSuccess {
            mutableMasterList.postValue(it)
        }
    }
}
