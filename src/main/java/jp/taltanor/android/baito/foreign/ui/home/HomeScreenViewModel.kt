/*
 * Holds the home screen's UI state and a pending deep-link transition as two StateFlows, each with
 * a read-only view for the screen to collect. Every setter replaces the state with a changed copy
 * through MutableStateFlow.update. That call retries when the value changes concurrently, so
 * updates to different fields are not lost.
 */
package jp.taltanor.android.baito.foreign.ui.home

import androidx.lifecycle.ViewModel
import app.navigation.NavEvent
import app.navigation.NavEventResolver
import app.ui2.UiHomeData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import transition.HomeTransition

/**
 * ホーム画面UIの状態 (Compose側): what HomeScreen draws, and the deep-link transition still to run.
 */
class HomeScreenViewModel(
    private val navEventResolver: NavEventResolver,
) : ViewModel() {

    val mutableUiState = MutableStateFlow(HomeScreenUiState.Empty)
    val uiState: StateFlow<HomeScreenUiState> = mutableUiState.asStateFlow()

    /**
     * Starts null and is only ever set to a non-null transition here, so an id that resolves to
     * nothing leaves the last transition in place.
     */
    val mutableTransition = MutableStateFlow<HomeTransition?>(null)
    val transition: StateFlow<HomeTransition?> = mutableTransition.asStateFlow()

    /** 検索ワードの変更 */
    fun changeSearchWord(searchWord: String) {
        // While homeData is null the safe call keeps it null, so the typed word is dropped until
        // data arrives.
        mutableUiState.update { it.copy(homeData = it.homeData?.copy(searchWord = searchWord)) }
    }

    /** エリア名 */
    fun setAreaName(areaName: String) {
        mutableUiState.update { it.copy(areaName = areaName) }
    }

    /** New section data; the search word being typed is kept. */
    fun updateHomeData(homeData: UiHomeData) {
        mutableUiState.update {
            // Example: with "cafe" held and new data carrying another word, the result keeps
            // "cafe". The incoming word is used only when no homeData is held yet or its word is
            // null.
            it.copy(homeData = homeData.copy(searchWord = it.homeData?.searchWord ?: homeData.searchWord))
        }
    }

    fun setError(isError: Boolean) {
        mutableUiState.update { it.copy(isError = isError) }
    }

    fun setLoading(isLoading: Boolean) {
        mutableUiState.update { it.copy(isLoading = isLoading) }
    }

    fun setRefreshing(isRefreshing: Boolean) {
        mutableUiState.update { it.copy(isRefreshing = isRefreshing) }
    }

    /** Turns a deep link's trans_id into the transition HomeScreen runs; other ids change nothing. */
    fun handleTransitionResolver(transId: String?) {
        // resolve gets the raw, possibly null id, and any NavEvent not listed here falls to else.
        val transition = when (navEventResolver.resolve(transId)) {
            NavEvent.GoToNews -> HomeTransition.OnHome
            NavEvent.ScrollToSearchBar -> HomeTransition.FreeWord
            NavEvent.ScrollToSearchCondition -> HomeTransition.OftenSearch
            NavEvent.ScrollToSearchHistory -> HomeTransition.SearchHistory
            NavEvent.ScrollToPoplarBrand -> HomeTransition.PopularBrand
            NavEvent.ScrollToRecommendInfo -> HomeTransition.RecommendInfo
            else -> null
        }
        transition?.let { mutableTransition.value = it }
    }
}
