@file:OptIn(ExperimentalMaterialApi::class)

package jp.taltanor.android.baito.foreign.ui.home

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import app.ui2.UiHomeData
import app.ui2.UiPopularBrand
import app.ui2.UiSearchConditionText
import app.ui2.UiSeasonalBanner
import app.ui2.UiSpecialBanner
import app.dalbelia.UiJobCassette as UiRecommendJob
import jp.taltanor.android.baito.foreign.core.ui.section.recommendJob.UiReadStatus
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

// Home screen filled with sample data.
internal val HomeScreenLambda2: @Composable () -> Unit = {
    HomeScreenContent(
        HomeScreenUiState.Empty.copy(
            areaName = "関東",
            homeData = UiHomeData(
                seasonalBannerList = List(3) { UiSeasonalBanner(null, null, null) }.toImmutableList(),
                recommendList = List(3) { index ->
                    UiRecommendJob(
                        jobStockCd = index.toString(),
                        readStatus = UiReadStatus.NEW,
                        appeal = "【カフェスタッフ】＼未経験歓迎／メディアで話題のオシャレカフェで働ける♪",
                        companyName = "テスト商会",
                        station = "竹橋駅",
                        salary = "時給1200~1500円の…",
                        employee = "アルバイト・パート",
                    )
                }.toImmutableList(),
                searchHistoryList = persistentListOf(
                    UiSearchConditionText(null, "東京都世田谷区三軒茶屋２町目　~500m"),
                ),
                popularBrandList = List(3) { UiPopularBrand(null, null, null) }.toImmutableList(),
                specialBannerList = listOf(UiSpecialBanner(null, null, null, null)).toImmutableList(),
            ),
        ),
        rememberLazyListState(),
        rememberPullRefreshState(
            refreshing = false,
            onRefresh = HomeScreenLambda2_1_4,
        ),
        rememberLazyListState(),
        HomeScreenLambda2_1_5,
        HomeScreenLambda2_1_6,
        HomeScreenLambda2_1_7,
        HomeScreenLambda2_1_8,
        HomeScreenLambda2_1_9,
        HomeScreenLambda2_1_10,
        HomeScreenLambda2_1_11,
        HomeScreenLambda2_1_12,
        HomeScreenLambda2_1_13,
        HomeScreenLambda2_1_14,
        HomeScreenLambda2_1_15,
        HomeScreenLambda2_1_16,
        FocusRequester(),
    )
}
