package jp.taltanor.android.baito.foreign.ui.search.area

import kotlinx.coroutines.withContext
import util.CoroutineDispatcherProvider
import util.ErrorLogger
import viewmodel.PrefectureSelectViewModel

/**
 * Loads the prefectures for one area off the main thread; on failure the error is logged and
 * prefectureList keeps its previous value.
 */
private suspend fun PrefectureSelectViewModel.fetchPrefectureList(areaId: String) {
    runCatching {
        withContext(CoroutineDispatcherProvider.get(this).io) {
            masterRepository.getPrefectureList(areaId)
        }
    }
        .onSuccess {
            prefectureList.value = it
        }
        .onFailure {
            ErrorLogger.log(it)
        }
}
