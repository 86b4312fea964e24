/*
 * Loads the prefectures of one area on the IO dispatcher and publishes them to the view model's
 * prefectureList. Any failure is only logged, which leaves the list unchanged.
 */
package jp.taltanor.android.baito.foreign.ui.search.area

import kotlinx.coroutines.withContext
import jp.taltanor.android.baito.foreign.common.CoroutineDispatcherProvider
import logging.ErrorLogger

internal suspend fun PrefectureSelectViewModel.fetchPrefectureList(areaId: String) {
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
