package app.ui2

import app.emptyoption.None
import app.job.UiJob
import app.option.ValueOption

/**
 * Section fields start as None, so a default instance holds no section data. isDemo starts false
 * and oftenSearchNewCount starts at zero.
 */
data class UiHomeData(
    val isDemo: Boolean = false,

    /**
     * 搜索框文字
     */
    val searchWord: String = "",

    val newsList: ValueOption<UiNews?> = None,

    val oftenSearchCondition: UiSearchConditionText? = null,

    /**
     * おすすめアイテム
     */
    val recommendList: ValueOption<UiJob?> = None,

    val jobListOftenSearched:  ValueOption<UiJob?> = None,

    /**
     * 检索条件履历
     */
    val searchHistoryList: ValueOption<UiSearchConditionText?> =None,

    /**
     * 人気ブランド
     */
    val popularBrandList: ValueOption<UiPopularBrand?> = None,
    /**
     * 特別企画
     */
    val specialBannerList: ValueOption<UiSpecialBanner?> = None,
    /**
     * 季節特集
     */
    val seasonalBannerList: ValueOption<UiSeasonalBanner?> = None,
    val oftenSearchNewCount : Int =0
)
