/*
 * Holds the state of the search-condition edit screen: the current UserSearchCondition, its UI
 * data, selectable items, a total count and three selected ids, with the three repositories
 * exposed to callers. Each LiveData is reachable through two public names that point to the same
 * object, so a value set through one is seen through the other.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.jobdetail.EditSearchConditionData
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.model.SelectItems
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

class SearchConditionViewModel(
    val jobRepository: JobRepository,
    val masterRepository: MasterRepository,
    val userRepository: UserRepository
) : ViewModel() {
    /**
     * Created without an initial value, so observers get no callback until the first condition is
     * set.
     */
    private val _searchCondition: MutableLiveData<UserSearchCondition> = MutableLiveData()
    val searchCondition: MutableLiveData<UserSearchCondition> = _searchCondition

    private val _uiState: MutableLiveData<EditSearchConditionData> = MutableLiveData()
    val uiState: MutableLiveData<EditSearchConditionData> = _uiState

    /**
     * Current salary, salary kind and employment type picks (their ids), kept only in memory; null
     * means nothing chosen.
     */
    var selectedSalaryId: String? = null
    var selectedSalaryKindId: String? = null
    var selectedEmployeeId: String? = null

    private val _selectItems: MutableLiveData<SelectItems> = MutableLiveData()
    val selectItems: MutableLiveData<SelectItems> = _selectItems

    /**
     * No initial value, so totalCount.value stays null until a count is set, even though the
     * element type is Int.
     */
    private val _totalCount: MutableLiveData<Int> = MutableLiveData()
    val totalCount: MutableLiveData<Int> = _totalCount

    // Names the edit screen and its extensions use for the same live data.
    val mutableSearchCondition get() = _searchCondition
    val mutableUiState get() = _uiState
    val mutableSelectItems get() = _selectItems
    val mutableTotalCount get() = _totalCount
}
