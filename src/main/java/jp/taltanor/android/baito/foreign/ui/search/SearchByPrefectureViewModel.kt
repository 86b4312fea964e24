/*
 * Loads the prefecture list for the user's current area off the main thread and exposes it as
 * LiveData, with the load tied to the ViewModel's lifetime.
 */
package jp.taltanor.android.baito.foreign.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import jp.taltanor.android.baito.foreign.common.dispatcherProvider
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import kotlinx.coroutines.withContext

class SearchByPrefectureViewModel(
    private val masterRepository: MasterRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    // Emits the list only when loading succeeds; a failed load emits nothing.
    val prefectureList = liveData(viewModelScope.coroutineContext) {
        // runCatching catches any exception from reading the current area or from the repository
        // lookup, so failures leave the LiveData without a value.
        runCatching {
            withContext(dispatcherProvider.io()) {
                masterRepository.getPrefectureList(userRepository.getCurrentArea().value)
            }
        }.onSuccess { list ->
            emit(list)
        }
    }
}
