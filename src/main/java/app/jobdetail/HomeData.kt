/*
 * Aggregates home content: news, search history, recommended and often-searched jobs, brands and
 * banners. Every field has a default, so HomeData() is an empty, non-demo state with a zero new
 * count.
 */
package app.jobdetail

data class HomeData(
    val newsList: List<News> = listOf(),
    val oftenSearchCondition: SearchHistory? = null,
    //精选 recommended selection
    val recommendList: List<JobCassette> = listOf(),
    val jobListOftenSearched: List<JobCassette> = listOf(),
    //搜索历史
    val searchHistoryList: List<SearchHistory> = listOf(),
    //热门商标
    val popularBrandList: List<PopularBrand> = listOf(),
    val specialBannerList: List<SpecialBanner> = listOf(),
    val seasonalBannerList: List<SeasonalBaitoItem> = listOf(),
    val oftenSearchNewCount: Int = 0,
    val isDemo: Boolean = false,
)
