package jp.taltanor.android.baito.foreign.ui.search.area

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jobdetail.AreaAndPrefecture
import jp.taltanor.android.baito.foreign.common.EventLiveData
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.model.Prefecture
import kotlinx.coroutines.launch

/**
 * 地方内の都道府県を選び、選んだ地方と都道府県を保存する。
 */
class PrefectureSelectViewModel(
    val masterRepository: MasterRepository,
    val userRepository: UserRepository
) : ViewModel() {

    /** The area and prefecture picked on the screen (prefecture null = the whole area). */
    @JvmField
    val prefecture = MutableLiveData<AreaAndPrefecture?>()
    /**
     * selection, mutableSelection and areaAndPrefecture are all the same prefecture LiveData. A
     * value set through any one of them is seen by all.
     */
    val selection: LiveData<AreaAndPrefecture?> get() = prefecture
    val mutableSelection get() = prefecture
    val areaAndPrefecture get() = prefecture

    /** True once the user has tapped a row; the pick is saved after the list is rebuilt. */
    var selectionChanged = false

    val prefectureList = MutableLiveData<List<Prefecture>>()
    val prefectures: LiveData<List<Prefecture>> get() = prefectureList

    /** Sent once the pick has been saved. */
    val savedEvent = EventLiveData<AreaAndPrefecture>()
    val navigateHome: LiveData<AreaAndPrefecture> get() = savedEvent

    fun currentPrefecture(): Prefecture? = userRepository.getCurrentPrefecture()

    /**
     * The stored area's value string.
     */
    fun currentAreaId(): String = userRepository.getCurrentArea().value

    fun loadPrefectureList(areaId: String) {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared. Each call
        // starts a new load and does not cancel an earlier one.
        viewModelScope.launch { fetchPrefectureList(areaId) }
    }
}
