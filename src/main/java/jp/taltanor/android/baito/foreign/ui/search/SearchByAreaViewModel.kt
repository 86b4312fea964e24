/*
 * Loads the cities of one prefecture from the master repository on the IO dispatcher and publishes
 * them through masterList on the main thread.
 */
package jp.taltanor.android.baito.foreign.ui.search

import app.jobdetail.City
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.taltanor.android.baito.foreign.common.CoroutineDispatcherProvider
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchByAreaViewModel(private val masterRepository :MasterRepository
) : ViewModel() {

    /**
     * Stays empty until the first successful load.
     */
    val mutableMasterList : MutableLiveData<List<City>> = MutableLiveData()
    val masterList get() = mutableMasterList

    fun loadCityList(prefectureId : String){

        viewModelScope.launch {
            // A failed load is caught and nothing is posted, so observers keep the previous list.
            runCatching {
                withContext(CoroutineDispatcherProvider.dispatchers(this@SearchByAreaViewModel).io) {
                    masterRepository.getAreaCityList(prefectureId = prefectureId)
                }
            }.onSuccess { masterCityList ->
                mutableMasterList.value = masterCityList
            }
        }
    }
}
