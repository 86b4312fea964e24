package jp.taltanor.android.baito.foreign.ui.search.area

import androidx.lifecycle.viewModelScope
import app.jobdetail.AreaAndPrefecture
import jp.taltanor.android.baito.foreign.common.value.AreaType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vd.d1_2
import viewmodel.PrefectureSelectViewModel

/**
 * Clears the current jobstock code after storing the new area and prefecture, so both writes run
 * in order on d1_2.b.
 */
private fun PrefectureSelectViewModel.saveAreaIdAndPrefectureId(areaAndPrefecture: AreaAndPrefecture) {
    viewModelScope.launch {
        withContext(d1_2.b) {
            userRepository.updateCurrentAreaAndPrefecture(
                AreaType.fromId(areaAndPrefecture.areaId),
                areaAndPrefecture.prefecture
            )
            userRepository.saveCurrentJobstockCd(null)
        }
    }.invokeOnCompletion {
        // Emitted once the job has finished, whether or not saving succeeded
        savedEvent.value = areaAndPrefecture
    }
}
