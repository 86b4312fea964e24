/*
 * Backs the tutorial prefecture step. It fetches the prefectures for an area from the master
 * repository into a LiveData list and records the user's area-and-prefecture pick. It then saves
 * that pick to the user repository and fires a completion event. Repository work runs on IO
 * dispatchers and errors are only logged. Results are written back on viewModelScope's main
 * dispatcher.
 */
package jp.taltanor.android.baito.foreign.ui.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.jobdetail.AreaAndPrefecture

import jp.taltanor.android.baito.foreign.common.EventLiveData

import jp.taltanor.android.baito.foreign.common.value.AreaType
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.model.Prefecture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import jp.taltanor.android.baito.foreign.common.CoroutineDispatcherProvider
import jp.taltanor.android.baito.foreign.common.log

class TutorialSelectPrefectureViewModel(
    private val masterRepository: MasterRepository,
    val userRepository: UserRepository
) : ViewModel() {

    // The area and prefecture the user picked (a null prefecture is the whole area).
    private val selectedArea = MutableLiveData<AreaAndPrefecture>()
    val selectedAreaPrefecture: LiveData<AreaAndPrefecture> = selectedArea
    /**
     * Alias of selectedAreaPrefecture; both expose the same LiveData instance.
     */
    val areaLiveData: LiveData<AreaAndPrefecture> get() = selectedAreaPrefecture

    fun setSelectedPrefecture(areaId: String, prefecture: Prefecture?) {
        // Uses setValue, so this must be called on the main thread.
        selectedArea.value = AreaAndPrefecture(areaId, prefecture)
    }

    private val prefectureList = MutableLiveData<List<Prefecture>>()
    val prefectureListLiveData: LiveData<List<Prefecture>>
        get() = prefectureList

    val saveCompletedEvent = EventLiveData<Unit>()
    /**
     * Same event object as saveCompletedEvent, so observers of either name see the same firing.
     */
    val finishEvent: EventLiveData<Unit> get() = saveCompletedEvent

    fun loadPrefectureList(areaId: String) {
        viewModelScope.launch {
            // A failed fetch is only logged and leaves the previous list value untouched.
            runCatching {
                // Only the repository call leaves the main thread; the coroutine resumes on
                // viewModelScope's main dispatcher, so the list can be assigned with setValue.
                withContext(CoroutineDispatcherProvider.provide(this@TutorialSelectPrefectureViewModel).io) {
                    masterRepository.getPrefectureList(areaId = areaId)
                }
            }.onSuccess { prefectures ->
                prefectureList.value = prefectures
            }.onFailure {
                it.log()
            }
        }
    }

    fun saveAreaIdAndPrefectureId(areaAndPrefecture: AreaAndPrefecture) {
        // invokeOnCompletion also runs if the job is cancelled, for example when the ViewModel is
        // cleared.
        viewModelScope.launch {
            runCatching { withContext(Dispatchers.IO) {
                // Because this conversion sits inside runCatching, any exception it throws is
                // logged like a save failure.
                val areaType = AreaType.fromValue(areaAndPrefecture.areaId)
                userRepository.updateCurrentAreaAndPrefecture(
                    area = areaType,
                    pref = areaAndPrefecture.prefecture
                )
            } }.onFailure { it.log() }
        }.invokeOnCompletion {
            // Notify completion whether the save succeeded or failed.
            saveCompletedEvent.set(Unit)
        }
    }
}
