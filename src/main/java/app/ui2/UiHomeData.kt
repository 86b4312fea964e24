/*
 * Gathers everything one home screen state needs into a single immutable value: search text, news,
 * recommended and often-searched jobs, search history and banner lists. Every field has a default,
 * so UiHomeData() gives an empty state and updates can go through copy(). Lists are ImmutableList
 * values that default to empty persistent lists.
 */
package app.ui2

import kotlinx.collections.immutable.persistentListOf
import app.dalbelia.UiJobCassette as UiJob
import kotlinx.collections.immutable.ImmutableList

data class UiHomeData(
    val isDemo: Boolean = false,

    /**
     * 搜索框文字
     */
    val searchWord: String = "",

    val newsList: ImmutableList<UiNews> = persistentListOf(),

    val oftenSearchCondition: UiSearchConditionText? = null,

    /**
     * おすすめアイテム
     */
    val recommendList: ImmutableList<UiJob> = persistentListOf(),

    val jobListOftenSearched:  ImmutableList<UiJob> = persistentListOf(),

    /**
     * 检索条件履历
     */
    val searchHistoryList: ImmutableList<UiSearchConditionText> = persistentListOf(),

    /**
     * 人気ブランド
     */
    val popularBrandList: ImmutableList<UiPopularBrand> = persistentListOf(),
    /**
     * 特別企画
     */
    val specialBannerList: ImmutableList<UiSpecialBanner> = persistentListOf(),
    /**
     * 季節特集
     */
    val seasonalBannerList: ImmutableList<UiSeasonalBanner> = persistentListOf(),
    val oftenSearchNewCount : Int =0
)
