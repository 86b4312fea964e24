/*
 * Exposes a City list as LiveData for observers; the list holds no value until something sets it
 * through masterList.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.jobdetail.City
import java.util.List
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository

class PrefectureListViewModel(
    private val masterRepository: MasterRepository,
) : ViewModel() {

    private val _masterList: MutableLiveData<List<City>> = MutableLiveData()
    val masterList: MutableLiveData<List<City>> = _masterList
}
