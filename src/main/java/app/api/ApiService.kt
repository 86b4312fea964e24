/*
 * Declares Retrofit GET endpoints for notices, news and special banners, plus seasonal jobs and
 * popular brands filtered by an area_id query. Each call suspends and returns the raw Response, so
 * callers must check the HTTP status themselves rather than expect an exception.
 */
package app.api

import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiNewsGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiNoticeListGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiPopularBrandGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiSeasonalBaitoGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiSpecialBannerGet
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths have no leading slash, so they resolve against the Retrofit base URL.
 */
interface ApiService {

    // お知らせ一覧取得
    @GET("notice")
    suspend fun getNotice(): Response<ResponseApiNoticeListGet>
    // ニュース一覧取得
    @GET("news")
    suspend fun getNews(): Response<ResponseApiNewsGet>
    // バナー取得
    @GET("special_banner")
    suspend fun getSpecialBanner(): Response<ResponseApiSpecialBannerGet>
    // 季節バイト取得
    @GET("seasonal_baito")
    suspend fun getSeasonalBaito(@Query("area_id") areaId: String): Response<ResponseApiSeasonalBaitoGet>
    // 人気ブランド
    @GET("popular_brand")
    suspend fun getPopularBrands(@Query("area_id") areaId: String): Response<ResponseApiPopularBrandGet>

}
