@file:OptIn(ExperimentalMaterialApi::class)

package jp.taltanor.android.baito.foreign.ui.home

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import app.ui2.UiHomeData
import app.ui2.UiNews
import kotlinx.collections.immutable.persistentListOf

// Home screen showing a single news entry.
internal val HomeScreenLambda3: @Composable () -> Unit = {
    HomeScreenContent(
        HomeScreenUiState.Empty.copy(
            areaName = "関東",
            homeData = UiHomeData(
                newsList = persistentListOf(
                    UiNews("新着：11月8日(金)にお気に入り条件に該当するお仕…"),
                ),
            ),
        ),
        rememberLazyListState(),
        rememberPullRefreshState(
            refreshing = false,
            onRefresh = HomeScreenLambda3_1_1,
        ),
        rememberLazyListState(),
        HomeScreenLambda3_1_2,
        HomeScreenLambda3_1_3,
        HomeScreenLambda3_1_4,
        HomeScreenLambda3_1_5,
        HomeScreenLambda3_1_6,
        HomeScreenLambda3_1_7,
        HomeScreenLambda3_1_8,
        HomeScreenLambda3_1_9,
        HomeScreenLambda3_1_10,
        HomeScreenLambda3_1_11,
        HomeScreenLambda3_1_12,
        HomeScreenLambda3_1_13,
        FocusRequester(),
    )
}
