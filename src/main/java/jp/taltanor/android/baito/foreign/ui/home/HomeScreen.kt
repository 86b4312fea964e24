/*
 * Shows the home tab: `HomeScreen` collects the view model's UI state and pending transition,
 * builds the list, pull-to-refresh and focus state, and passes everything to `HomeScreenContent`,
 * which draws the header and section list, overlays and loading page. A transition such as
 * `OftenSearch` is handled only once home data is loaded. It scrolls the shared `contentListState`
 * to a fixed item index, and the transition is then cleared in the view model. Those indices match
 * the order of the `item` calls in `HomeScreenContent`, so reordering, adding or removing a
 * section item means updating `handleTransition` too.
 */
package jp.taltanor.android.baito.foreign.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dalbelia.UiJobCassette as UiJob
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.core.ui.common.LocalDim
import jp.taltanor.android.baito.foreign.core.ui.component.spacer.FixedHeightSpacer
import jp.taltanor.android.baito.foreign.core.ui.page.ErrorPage
import jp.taltanor.android.baito.foreign.core.ui.page.LoadingPage
import jp.taltanor.android.baito.foreign.core.ui.section.recommendJob.RecommendJobList
import jp.taltanor.android.baito.foreign.ui.home.header.HomeHeader
import jp.taltanor.android.baito.foreign.ui.home.oftenSearch.OftenSearchList
import jp.taltanor.android.baito.foreign.ui.home.page.CoachMarkPage
import jp.taltanor.android.baito.foreign.ui.home.popularBrand.PopularBrandList
import jp.taltanor.android.baito.foreign.ui.home.recommendInfo.RecommendInfoList
import jp.taltanor.android.baito.foreign.ui.home.searchHistory.SearchHistoryList
import jp.taltanor.android.baito.foreign.ui.home.seasonalBanner.SeasonalBannerList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui2.UiHomeData as HomeData
import app.ui2.SearchItem
import app.ui2.UiPopularBrand
import app.ui2.UiSeasonalBanner
import app.ui2.UiSpecialBanner
import transition.HomeTransition

/**
 * Stateless body of the home screen: all state objects and callbacks come from the caller, so the
 * same layout can be driven by `HomeScreen` or by any other holder of these states.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun HomeScreenContent(
    uiState: HomeScreenUiState,
    contentListState: LazyListState,
    pullRefreshState: PullRefreshState,
    popularBrandListState: LazyListState,
    onReloadClick: () -> Unit,
    onAreaClick: () -> Unit,
    onInfoClick: () -> Unit,
    onNewsClick: (String) -> Unit,
    onSearchClick: (SearchItem) -> Unit,
    onSeasonalBannerClick: (UiSeasonalBanner) -> Unit,
    onJobClick: (UiJob) -> Unit,
    onSaveClick: (UiJob) -> Unit,
    onBrandClick: (UiPopularBrand) -> Unit,
    onRecommendInfoClick: (UiSpecialBanner) -> Unit,
    onSearchChange: (String) -> Unit,
    onLastCoachMarkShow: () -> Unit,
    focusRequester: FocusRequester,
) {
    // Children are drawn in order, so the loading overlay added last covers the home content
    // whenever both are present.
    Box(modifier = Modifier.fillMaxSize()) {
        // With no home data yet, nothing but the loading overlay (if `isLoading`) is drawn.
        if (uiState.homeData != null) {
            // `BoxWithConstraints` supplies `maxHeight` for the error page size, and `pullRefresh`
            // makes a downward drag at the top of the list feed `pullRefreshState`.
            BoxWithConstraints(
                modifier = Modifier
                    .matchParentSize()
                    .background(colorResource(id = R.color.base_gray))
                    .pullRefresh(pullRefreshState)
            ) {
                // Header height in pixels; it is 0 until the header's first measure reports a size
                // through `onSizeChanged`.
                val (headerHeight, setHeaderHeight) = remember { mutableIntStateOf(0) }
                val density = LocalDensity.current

                // The error page fills the space left below the header
                val errorHeight = remember(headerHeight, density) {
                    // For example, `maxHeight` 800.dp, a header 600 px tall and density 3 give 800
                    // − 200 = 600.dp for the error page.
                    maxHeight - with(density) { headerHeight.toDp() }
                }
                // Supplying null removes the list's overscroll effect, leaving the pull-to-refresh
                // indicator as the only reaction to dragging past the top.
                CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                    LazyColumn(
                        state = contentListState,
                        modifier = Modifier.matchParentSize(),
                    ) {
                        // Item index 0, the scroll target of the `OnHome` and `FreeWord`
                        // transitions. The header holds the search field that `focusRequester`
                        // focuses.
                        item(key = "Header") {
                            HomeHeader(
                                areaName = uiState.areaName,
                                data = uiState.homeData,
                                onAreaClick = onAreaClick,
                                onInfoClick = onInfoClick,
                                onNewsClick = onNewsClick,
                                onSearchClick = onSearchClick,
                                onSearchChange = onSearchChange,
                                focusRequester = focusRequester,

                                modifier = Modifier
                                    .fillParentMaxWidth()
                                    .onSizeChanged {
                                        // Each new header size updates `headerHeight`, which
                                        // recomputes `errorHeight` on the next composition.
                                        setHeaderHeight(it.height)
                                    }
                            )
                        }

                        // In the error state the list has just two items, header and error page,
                        // so the section indices 1–6 used by `handleTransition` don't exist then.
                        if (uiState.isError) {
                            item(key = "ErrorPage") {
                                ErrorPage(
                                    onClickReload = onReloadClick,
                                    modifier = Modifier
                                        .fillParentMaxWidth()
                                        .height(errorHeight)
                                )
                            }
                        } else {
                            // Every section below is always emitted as its own item, even when its
                            // data is empty and it draws nothing. This keeps the indices fixed:
                            // seasonal 1, recommend 2, often-search 3, history 4, brand 5, info 6.
                            item(key = "SeasonalBannerList") {
                                if (uiState.homeData.seasonalBannerList.isNotEmpty()) {
                                    SeasonalBannerList(
                                        seasonalBannerList = uiState.homeData.seasonalBannerList,
                                        onSeasonalBannerClick = onSeasonalBannerClick,
                                        modifier = Modifier.fillParentMaxWidth()
                                    )
                                }
                            }
                            item(key = "RecommendList") {
                                if (uiState.homeData.recommendList.isNotEmpty()) {
                                    Column(
                                        modifier = Modifier.fillParentMaxWidth(),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        RecommendJobList(
                                            jobList = uiState.homeData.recommendList,
                                            onJobClick = onJobClick,
                                            onSaveClick = onSaveClick,
                                            modifier = Modifier.fillMaxWidth()
                                        )
                                        // Bottom gap after the recommended jobs, taken from the
                                        // `LocalDim` dimensions so it can vary per configuration.
                                        FixedHeightSpacer(height = LocalDim.current.recommendListBottomSpace)
                                    }
                                }
                            }
                            // Index 3; unlike the other sections it is drawn without an emptiness
                            // check.
                            item(key = "OftenSearchList") {
                                OftenSearchList(
                                    searchConditionText = uiState.homeData.oftenSearchCondition,
                                    newCount = uiState.homeData.oftenSearchNewCount,
                                    jobList = uiState.homeData.jobListOftenSearched,
                                    onSearchClick = onSearchClick,
                                    onJobClick = onJobClick,
                                    modifier = Modifier.fillParentMaxWidth()
                                )
                            }
                            // Index 4; when the history is empty this item has no content, which
                            // is why the `SearchHistory` transition skips scrolling then.
                            item(key = "SearchHistoryList") {
                                if (uiState.homeData.searchHistoryList.isNotEmpty()) {
                                    Column(
                                        modifier = Modifier.fillParentMaxWidth(),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // Divider above the history list; with the one below it
                                        // and the last one around the spacer, the gap is framed by
                                        // lines on both sides.
                                        Divider(
                                            modifier = Modifier.fillMaxWidth(),
                                            color = colorResource(id = R.color.gray_black)
                                        )
                                        SearchHistoryList(
                                            searchHistoryList = uiState.homeData.searchHistoryList,
                                            onSearchClick = onSearchClick,
                                            modifier = Modifier.fillMaxWidth()
                                        )
                                        Divider(
                                            modifier = Modifier.fillMaxWidth(),
                                            color = colorResource(id = R.color.gray_black)
                                        )
                                        FixedHeightSpacer(height = LocalDim.current.searchHistoryBottomSpace)
                                        Divider(
                                            modifier = Modifier.fillMaxWidth(),
                                            color = colorResource(id = R.color.gray_black)
                                        )
                                    }
                                }
                            }
                            // Index 5. `popularBrandListState` is hoisted, so the brand row keeps
                            // its horizontal scroll across recompositions of this item.
                            item(key = "PopularBrandList") {
                                if (uiState.homeData.popularBrandList.isNotEmpty()) {
                                    PopularBrandList(
                                        brandList = uiState.homeData.popularBrandList,
                                        listState = popularBrandListState,
                                        onBrandClick = onBrandClick,
                                        modifier = Modifier.fillParentMaxWidth()
                                    )
                                }
                            }
                            // Index 6, the last item, target of the `RecommendInfo` transition.
                            item(key = "RecommendInfoList") {
                                if (uiState.homeData.specialBannerList.isNotEmpty()) {
                                    RecommendInfoList(
                                        bannerList = uiState.homeData.specialBannerList,
                                        onBannerClick = onRecommendInfoClick,
                                        modifier = Modifier.fillParentMaxWidth()
                                    )
                                }
                            }
                        }
                    }
                }
                // In demo mode the coach mark overlay covers the whole list. It is drawn after the
                // list and before the refresh indicator, so it sits between them.
                if (uiState.homeData.isDemo) {
                    CoachMarkPage(
                        onLastCoachMarkShow = onLastCoachMarkShow,
                        modifier = Modifier.matchParentSize()
                    )
                }
                // Added last inside the box so it is drawn above the list and coach marks, centred
                // at the top. Its spinner follows `uiState.isRefreshing`.
                PullRefreshIndicator(
                    refreshing = uiState.isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    backgroundColor = colorResource(id = R.color.base_white),
                    contentColor = colorResource(id = R.color.accent)
                )
            }
        }
        // Independent of `homeData`, so it can cover both an empty screen and loaded content. It
        // appears instantly and only fades on exit.
        AnimatedVisibility(
            visible = uiState.isLoading,
            modifier = Modifier.matchParentSize(),
            enter = EnterTransition.None,
            exit = fadeOut()
        ) {
            LoadingPage()
        }
    }
}

/**
 * Stateful entry point that binds `HomeScreenViewModel` to `HomeScreenContent` and runs pending
 * navigation transitions against the list.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeScreen(
    viewModel: HomeScreenViewModel,
    onRefresh: () -> Unit,
    onReloadClick: () -> Unit,
    onAreaClick: () -> Unit,
    onInfoClick: () -> Unit,
    onNewsClick: (String) -> Unit,
    onSearchClick: (SearchItem) -> Unit,
    onSeasonalBannerClick: (UiSeasonalBanner) -> Unit,
    onJobClick: (UiJob) -> Unit,
    onSaveClick: (UiJob) -> Unit,
    onBrandClick: (UiPopularBrand) -> Unit,
    onRecommendInfoClick: (UiSpecialBanner) -> Unit,
    onLastCoachMarkShow: () -> Unit,
    deepLinkFreeWord: String?,
) {

    // Collection pauses while the lifecycle is below the started state, so state changes are only
    // picked up while the screen is visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // A pending transition, or null when there is none; it is reset to null in the effect below
    // once handled.
    val transition by viewModel.transition.collectAsStateWithLifecycle()

    val contentListState = rememberLazyListState()

    val scope = rememberCoroutineScope()

    val focusRequester = remember { FocusRequester() }

    val popularBrandListState = rememberLazyListState()

    // The refresh spinner is driven by `uiState.isRefreshing`. `onRefresh` must eventually lead
    // the view model to clear that flag, or the indicator stays shown.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = uiState.isRefreshing,
        onRefresh = onRefresh
    )

    // `scrollToItem` suspends, so each transition runs in a coroutine from
    // `rememberCoroutineScope`. That coroutine is tied to this composable, not to the
    // `LaunchedEffect`, so it is not cancelled when clearing the transition restarts the effect.
    val handleTransition = { trans: HomeTransition, data: HomeData ->
        scope.launch {
            when (trans) {
                HomeTransition.OnHome -> {
                    // Jumps back to the header, then opens the first news entry's URL if the news
                    // list is non-empty and that entry has a URL; otherwise nothing else happens.
                    contentListState.scrollToItem(0)
                    data.newsList
                        .firstOrNull()
                        ?.url
                        ?.let(onNewsClick)
                }

                HomeTransition.FreeWord -> {
                    contentListState.scrollToItem(0)
                    // Without a deep link word the search word becomes "". Scrolling to index 0
                    // first makes sure the header, and with it the focus target, is composed
                    // before `requestFocus`.
                    viewModel.changeSearchWord(deepLinkFreeWord ?: "")
                    focusRequester.requestFocus()
                }

                // Index 3 is the often-search item, which is always present outside the error
                // state.
                HomeTransition.OftenSearch -> contentListState.scrollToItem(3)
                // Scrolls only when history exists, because item 4 is empty and zero-sized
                // otherwise.
                HomeTransition.SearchHistory -> {
                    if (data.searchHistoryList.isNotEmpty()) {
                        contentListState.scrollToItem(4)
                    }
                }

                // Indices 5 and 6 are the popular brand and recommend info items from
                // `HomeScreenContent`.
                HomeTransition.PopularBrand -> contentListState.scrollToItem(5)
                HomeTransition.RecommendInfo -> contentListState.scrollToItem(6)

                else -> Unit
            }
        }
    }

    // Keyed on both values, so a transition that arrives before the data loads stays pending until
    // `homeData` becomes non-null and the effect runs again.
    LaunchedEffect(transition, uiState.homeData) {
        val data = uiState.homeData
        if (data != null) {
            transition?.let { handleTransition(it, data) }
            // Clearing the transition changes a key and restarts this effect. On that run the
            // transition is null, so nothing runs again beyond setting null once more.
            viewModel.mutableTransition.update { null }
        }
    }

    // The search field callback routes each edit into the view model, whose state then flows back
    // into the header.
    HomeScreenContent(
        uiState = uiState,
        contentListState = contentListState,
        pullRefreshState = pullRefreshState,
        popularBrandListState = popularBrandListState,
        onReloadClick = onReloadClick,
        onAreaClick = onAreaClick,
        onInfoClick = onInfoClick,
        onNewsClick = onNewsClick,
        onSearchClick = onSearchClick,
        onSeasonalBannerClick = onSeasonalBannerClick,
        onJobClick = onJobClick,
        onSaveClick = onSaveClick,
        onBrandClick = onBrandClick,
        onRecommendInfoClick = onRecommendInfoClick,
        onSearchChange = {
            viewModel.changeSearchWord(it)
        },
        onLastCoachMarkShow = {
            // チュートリアル終わり
            viewModel.mutableUiState.update {
                // Clearing `isDemo` removes the coach mark overlay, and `isLoading = true` shows
                // the loading page over the content before the caller's callback runs.
                it.copy(
                    homeData = it.homeData?.copy(isDemo = false),
                    isLoading = true
                )
            }
            // 実際処理
            onLastCoachMarkShow()
        },

        focusRequester = focusRequester
    )
}
