@file:OptIn(ExperimentalMaterialApi::class)

package jp.taltanor.android.baito.foreign.ui.home

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

// Home screen with the empty state.
internal val HomeScreenLambda4: @Composable () -> Unit = {
    HomeScreenContent(
        HomeScreenUiState.Empty,
        rememberLazyListState(),
        rememberPullRefreshState(
            refreshing = false,
            onRefresh = HomeScreenLambda4_1_1,
        ),
        rememberLazyListState(),
        HomeScreenLambda4_1_2,
        HomeScreenLambda4_1_3,
        HomeScreenLambda4_1_4,
        HomeScreenLambda4_1_5,
        HomeScreenLambda4_1_6,
        HomeScreenLambda4_1_7,
        HomeScreenLambda4_1_8,
        HomeScreenLambda4_1_9,
        HomeScreenLambda4_1_10,
        HomeScreenLambda4_1_11,
        HomeScreenLambda4_1_12,
        HomeScreenLambda4_1_13,
        FocusRequester(),
    )
}
