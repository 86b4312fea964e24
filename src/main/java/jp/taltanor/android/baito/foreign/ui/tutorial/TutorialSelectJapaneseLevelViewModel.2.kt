package jp.taltanor.android.baito.foreign.ui.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import app.jobdetail.JapaneseLevel

import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository

class TutorialSelectJapaneseLevelViewModel(
    private val masterRepository: MasterRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Nothing in this class writes this value, so observers only see what others set.
     */
    private val japaneseLevel = MutableLiveData<JapaneseLevel>()
    val japaneseLevelLiveData: LiveData<JapaneseLevel> = japaneseLevel

    /**
     * Loads once, when first observed, and is cancelled with the ViewModel; a thrown error is not
     * caught here.
     */
    val japaneseLevelList: LiveData<List<JapaneseLevel>> = liveData(
        context = viewModelScope.coroutineContext,
        block = {
            emit(masterRepository.getJapaneseLevelList())
        }
    )
}
