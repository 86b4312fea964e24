/*
 * Holds the tutorial's Japanese-level state: the picked level in writable LiveData with a
 * read-only view, and the level list fetched from the master repository. A helper extension loads
 * the same list on an IO dispatcher.
 */
package jp.taltanor.android.baito.foreign.ui.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import jp.taltanor.android.baito.foreign.common.CoroutineDispatcherProvider
import app.jobdetail.JapaneseLevel
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import kotlinx.coroutines.withContext

class TutorialSelectJapaneseLevelViewModel(
    internal val masterRepository: MasterRepository,
    val userRepository: UserRepository
) : ViewModel() {

    /**
     * The level the user picked; the list's controller writes it.
     */
    val japaneseLevel = MutableLiveData<JapaneseLevel>()
    val japaneseLevelLiveData: LiveData<JapaneseLevel> = japaneseLevel

    /**
     * The block runs once an observer is active, in viewModelScope's context, and emits the
     * fetched list as its only value.
     */
    val japaneseLevelList: LiveData<List<JapaneseLevel>> = liveData(
        context = viewModelScope.coroutineContext,
        block = {
            emit(masterRepository.getJapaneseLevelList())
        }
    )
}

internal suspend fun LiveDataScope<List<JapaneseLevel>>.loadJapaneseLevelList(
    viewModel: TutorialSelectJapaneseLevelViewModel
) {
    // Any throw from the dispatcher lookup or the fetch is caught, and then nothing is emitted.
    runCatching {
        val dispatcher = CoroutineDispatcherProvider.from(viewModel).ioDispatcher

        withContext(dispatcher) {
            viewModel.masterRepository.getJapaneseLevelList()
        }
    }.onSuccess {
        emit(it)
    }
}
