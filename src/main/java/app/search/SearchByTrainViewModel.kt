/*
 * Holds a TrainCompany list as LiveData and exposes the master repository and a dispatcher
 * provider, without loading any data itself.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.jobdetail.TrainCompany
import jp.taltanor.android.baito.foreign.common.CoroutineDispatcherProvider
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository

class SearchByTrainViewModel(
    val masterRepository: MasterRepository,
) : ViewModel() {

    /**
     * Stays empty until a list is posted.
     */
    private val _masterList: MutableLiveData<List<TrainCompany>> = MutableLiveData()
    val masterList: MutableLiveData<List<TrainCompany>> = _masterList
    /**
     * This returns the same LiveData object as masterList, so a value set through either name
     * reaches observers of both.
     */
    val mutableMasterList get() = _masterList
    val coroutineDispatcherProvider get() = CoroutineDispatcherProvider
}
