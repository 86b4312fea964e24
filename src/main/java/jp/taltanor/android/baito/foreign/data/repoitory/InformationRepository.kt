/*
 * Fetches notices, news, popular brands, seasonal banners and special banners from ApiService and
 * maps them into app models. Every method follows the same path: call the endpoint, unwrap into
 * the typed response, run checkResponse on the common section, then map body.list item by item.
 * Seasonal banners also depend on a Repro remote config flag, which is read on every call before
 * any request is made.
 */
package jp.taltanor.android.baito.foreign.data.repoitory

import app.api.ApiService
import config.AppConfig
import app.jobdetail.News
import app.jobdetail.PopularBrand
import app.jobdetail.SeasonalBaitoItem
import app.jobdetail.SpecialBanner
import io.repro.android.Repro
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiNewsGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiNoticeListGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiPopularBrandGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiSeasonalBaitoGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiSpecialBannerGet
import jp.taltanor.android.baito.foreign.data.repoitory.common.checkResponse
import jp.taltanor.android.baito.foreign.data.repoitory.common.unwrap

class InformationRepository(
    private val api: ApiService,
    private val settings: AppConfig
) {

    suspend fun getInformationList(): List<News> {
        val contents = api.getNotice().unwrap<ResponseApiNoticeListGet>()
        // checkResponse runs only when common is non-null. A response without common skips the
        // check and goes straight to mapping.
        contents.common?.checkResponse()
        // If body or list is null, orEmpty returns an empty list instead of throwing.
        return contents.body?.list?.map {
            News(
                content = it.content,
                url = it.url,
                date = it.date
            )
        }.orEmpty()
    }

    /**
     * Same flow as getInformationList but against the news endpoint. Both methods produce News
     * with identical field mapping.
     */
    suspend fun getNews(): List<News> {
        val contents = api.getNews().unwrap<ResponseApiNewsGet>()
        contents.common?.checkResponse()
        return contents.body?.list?.map {
            News(
                content = it.content,
                url = it.url,
                date = it.date
            )
        }.orEmpty()
    }

    /**
     * keyword is passed to the API unchanged. Each returned brand carries its own keyword field
     * from the response.
     */
    suspend fun getPopularBrand(keyword: String): List<PopularBrand> {
        val contents = api.getPopularBrands(keyword).unwrap<ResponseApiPopularBrandGet>()
        contents.common?.checkResponse()
        return contents.body?.list?.map {
            PopularBrand(
                name = it.name,
                imageUrl = it.imageUrl,
                keyword = it.keyword
            )
        }.orEmpty()
    }

    suspend fun getSeasonalBanner(keyword: String): List<SeasonalBaitoItem> {
        // Seasonal banners are only fetched when the remote config flag enables them
        val topPickUpContents =
            Repro.getRemoteConfig()["top_pickupcontents"].asString().toBoolean()
        // toBoolean is true only for the string "true", in any letter case. Any other value
        // returns an empty list without calling the API.
        if (!topPickUpContents) return listOf()

        val contents = api.getSeasonalBaito(keyword).unwrap<ResponseApiSeasonalBaitoGet>()
        contents.common?.checkResponse()
        return contents.body?.list?.map {
            SeasonalBaitoItem(
                name = it.name,
                imageUrl = it.imageUrl,
                keyword = it.keyword
            )
        }.orEmpty()
    }

    suspend fun getSpecialBanner(): List<SpecialBanner> {
        val contents = api.getSpecialBanner().unwrap<ResponseApiSpecialBannerGet>()
        contents.common?.checkResponse()
        return contents.body?.list?.map {
            // The response's url field is mapped to pageUrl here, while the other models keep the
            // name url.
            SpecialBanner(
                imageUrl = it.imageUrl,
                pageUrl = it.url,
                content = it.content,
                client = it.client
            )
        }.orEmpty()
    }
}
