/*
 * Builds the home screen by running many repository reads at once and publishing their combined
 * result as one HomeData, alongside a UiState event stream of loading, success or error. loadData
 * emits Loading, fans the reads out with async inside coroutineScope on a provided dispatcher,
 * then assigns the state and event back on the view model's scope. setJobSaved, updateLabel and
 * setDemoData each replace that state or label directly. setJobSaved needs a prior load or demo,
 * since it edits the current HomeData.
 */
package jp.taltanor.android.baito.foreign.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.jobdetail.HomeData
import app.jobdetail.Label
import app.jobdetail.JobCassette
import jp.taltanor.android.baito.foreign.model.Prefecture
import jp.taltanor.android.baito.foreign.ui.JobSaveState

import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.data.repoitory.InformationRepository
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import jp.taltanor.android.baito.foreign.common.CoroutineDispatcherProvider
import jp.taltanor.android.baito.foreign.common.ErrorEvents
import logging.ErrorLogger
import jp.taltanor.android.baito.foreign.common.UiState

import jp.taltanor.android.baito.foreign.common.EventLiveData

class HomeViewModel(
    private val masterRepository: MasterRepository,
    private val userRepository: UserRepository,
    private val contentRepository: InformationRepository,
    private val jobRepository: JobRepository,
) : ViewModel() {

    private val _events = EventLiveData<UiState>(0)
    internal val events: EventLiveData<UiState> = _events

    private val _homeState = MutableLiveData<HomeData>()
    val homeState: MutableLiveData<HomeData> = _homeState

    private val _areaLabel = MutableLiveData<Label?>()
    internal var areaLabel: MutableLiveData<Label?> = _areaLabel

    /**
     * Reloads every home section together; nothing is published until all reads have finished or
     * one has failed.
     */
    fun loadData(loadingType: LoadingType) {
        // Set before the coroutine starts, so observers see Loading before any read begins;
        // LiveData's value setter requires the main thread.
        _events.value = UiState.Loading(loadingType, "")
        viewModelScope.launch {
            runCatching {
                withContext(CoroutineDispatcherProvider.get(this@HomeViewModel).dispatcher) {
                    // Inside coroutineScope, any failing async cancels its siblings and rethrows,
                    // so one failed read turns the whole load into the onFailure branch.
                    coroutineScope {
                        val newsListAsync = async {
                            contentRepository.getNews()
                        }
                        val oftenSearchConditionAsync = async {
                            // Condition names are filled in before the condition is returned, so
                            // HomeData only receives conditions already passed to
                            // initializeConditionNames.
                            val oftenSearchCondition =
                                userRepository.getOftenSearchCondition()
                            oftenSearchCondition?.condition?.let { condition ->
                                masterRepository.initializeConditionNames(condition)
                            }
                            val oftenSearchConditionFromCurrent =
                                _homeState.value?.oftenSearchCondition?.condition
                            // 現在の条件が無い、または取得した条件と異なる場合も何も行わない
                            if (oftenSearchConditionFromCurrent == null
                                || oftenSearchConditionFromCurrent != oftenSearchCondition?.condition
                            ) {
                            }
                            oftenSearchCondition
                        }
                        val recommendListAsync = async {
                            jobRepository.getRecommendList(2100)
                        }
                        // The list and its new count come from two separate
                        // getJobListOftenSearched calls, one field each.
                        val jobListOftenSearchedAsync = async {
                            jobRepository.getJobListOftenSearched().list
                        }
                        val newCount = async {
                            jobRepository.getJobListOftenSearched().oftenSearchNewCount
                        }
                        val searchHistoryListAsync = async {
                            val searchHistory =
                                userRepository.getSearchConditionHistory()
                            // Entries without a condition are kept in the history but skipped for
                            // name setup.
                            searchHistory.forEach { it.condition?.let { condition ->
                                masterRepository.initializeConditionNames(condition)
                            }}
                            searchHistory
                        }
                        val popularBrandListAsync = async {
                            // The current area is read when this async runs, so popular brands and
                            // seasonal banners follow the area selected at load time.
                            contentRepository.getPopularBrand(userRepository.getCurrentArea().value)
                        }
                        val specialBannerListAsync = async {
                            contentRepository.getSpecialBanner()
                        }
                        val seasonBannerListAsync = async {
                            contentRepository.getSeasonalBanner(userRepository.getCurrentArea().value)
                        }

                        // All asyncs are already running, so awaiting them one after another costs
                        // about as long as the slowest read.
                        HomeData(
                            newsList = newsListAsync.await(),
                            oftenSearchCondition = oftenSearchConditionAsync.await(),
                            recommendList = recommendListAsync.await(),
                            jobListOftenSearched = jobListOftenSearchedAsync.await(),
                            searchHistoryList = searchHistoryListAsync.await(),
                            popularBrandList = popularBrandListAsync.await(),
                            specialBannerList = specialBannerListAsync.await(),
                            seasonalBannerList = seasonBannerListAsync.await(),
                            oftenSearchNewCount = newCount.await()
                        )
                    }
                }
            }.onSuccess {
                // viewModelScope runs onSuccess and onFailure on the main dispatcher, so setting
                // LiveData values here is allowed.
                _homeState.value = it
                _events.value = UiState.Success(loadingType)
            }.onFailure {
                ErrorLogger.log(it)
                // エラーの場合でも、HomeData を空で代入する
                _homeState.value = HomeData()
                _events.value = ErrorEvents.create(it, loadingType, "")
            }
        }
    }

    // Names the home fragment reads them by.
    val uiEvent: EventLiveData<UiState> get() = events
    val homeData: MutableLiveData<HomeData> get() = homeState
    val label: MutableLiveData<Label?> get() = areaLabel
    /**
     * Same as loadData; the three getters above return the same LiveData objects as events,
     * homeState and areaLabel.
     */
    fun fetch(loadingType: LoadingType) = loadData(loadingType)

    /** エリアのラベル: the current prefecture's name, or the current area's name when none is set. */
    fun updateLabel() {
        // A set prefecture wins and is shown as text; otherwise the label falls back to the area's
        // string resource id.
        _areaLabel.value = userRepository.getCurrentPrefecture()?.let { Label.Text(it.name) }
            ?: Label.Id(userRepository.getCurrentArea().labelRes)
    }

    /** 現在の都道府県 (null when none is set) */
    fun getCurrentPrefecture(): Prefecture? = userRepository.getCurrentPrefecture()

    /** Reflects a job's new saved state in the recommended and often-searched lists. */
    fun setJobSaved(state: JobSaveState) {
        // Does nothing until a load or demo has set the state.
        val current = _homeState.value ?: return
        // Only jobs whose jobStockCd matches are replaced by a copy with the new flag; e.g. for
        // [A(cd 1), B(cd 2)] and a saved state for cd 2, A is kept as is and B becomes a copy with
        // isSavedState true.
        val update = { list: List<JobCassette> ->
            list.map { job ->
                if (job.jobStockCd != state.jobStockCd) job
                else job.copy().also { it.isSavedState = state.isSaved }
            }
        }
        // A new HomeData is assigned so observers are notified; every other section is carried
        // over unchanged.
        _homeState.value = current.copy(
            recommendList = update(current.recommendList),
            jobListOftenSearched = update(current.jobListOftenSearched),
        )
    }

    /** True once the home coach mark has been shown. */
    fun isHomeCoachMarkShown(): Boolean =
        userRepository.preferenceStore.sharedPreferences.getBoolean(KEY_HOME_COACH_MARK_SHOWN, false)

    /** Shows the empty demo home under the first-run coach mark, and remembers that it was shown. */
    fun setDemoData() {
        // The flag is written before the demo is shown, so isHomeCoachMarkShown returns true from
        // now on; apply() writes to disk asynchronously.
        userRepository.preferenceStore.sharedPreferences.edit().putBoolean(KEY_HOME_COACH_MARK_SHOWN, true).apply()
        _homeState.value = HomeData(isDemo = true)
        // LoadingType.DEMO lets observers tell this result from a real load.
        _events.value = UiState.Success(LoadingType.DEMO)
    }

    private companion object {
        /**
         * Preference key shared by isHomeCoachMarkShown and setDemoData.
         */
        const val KEY_HOME_COACH_MARK_SHOWN = "key_home_coach_mark_shown"
    }
}
