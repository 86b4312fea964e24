/*
 * Exposes the occupation list as LiveData: it loads the list from the master repository on a
 * separate dispatcher once observed, then publishes it.
 */
package jp.taltanor.android.baito.foreign.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import jp.taltanor.android.baito.foreign.common.dispatcherProvider
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import kotlinx.coroutines.withContext

class SearchByOccupationViewModel(
    private val masterRepository: MasterRepository,
) : ViewModel() {
    val occupationList = liveData(viewModelScope.coroutineContext) {
        // If the load throws, nothing is emitted, so observers get no value rather than an error.
        runCatching {
            withContext(dispatcherProvider(this@SearchByOccupationViewModel).dispatcher) {
                masterRepository.getOccupationList()
            }
        }.onSuccess {
            emit(it)
        }
    }
}
