package jp.taltanor.android.baito.foreign.ui.search.area

import androidx.lifecycle.viewModelScope
import app.jobdetail.AreaAndPrefecture
import jp.taltanor.android.baito.foreign.common.value.AreaType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Clears the current jobstock code after storing the new area and prefecture, so both writes run
 * in order on Dispatchers.IO.
 */
fun PrefectureSelectViewModel.saveAreaIdAndPrefectureId(areaAndPrefecture: AreaAndPrefecture) {
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            userRepository.updateCurrentAreaAndPrefecture(
                AreaType.fromValue(areaAndPrefecture.areaId),
                areaAndPrefecture.prefecture
            )
            userRepository.saveCurrentJobstockCd(null)
        }
    }.invokeOnCompletion {
        // Emitted once the job has finished, whether or not saving succeeded
        savedEvent.value = areaAndPrefecture
    }
}
