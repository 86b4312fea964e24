/*
 * Declares Retrofit endpoints for jobs: fetching one job, posting filters for a full list or just
 * a count, recommendations, browsing history, often-searched conditions and custom entry forms. A
 * temp_save resource is written by POST, read by GET and removed by DELETE keyed on job_stock_cd,
 * so the same path carries three different operations. Every method suspends and returns the raw
 * Response, leaving status checks to the caller.
 */
package app.api

import jp.taltanor.android.baito.foreign.client.taltanor.model.RequestApiJobList
import jp.taltanor.android.baito.foreign.client.taltanor.model.RequestApiJobListCount
import jp.taltanor.android.baito.foreign.client.taltanor.model.RequestApiTempSave
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiBrowsingJobHistoryGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiCustomEntryFormGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiJobGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiJobListCountPost
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiJobListOftenSearchedGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiJobListPost
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiRecommendGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiTempSaveDelete
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiTempSaveGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiTempSavePost
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface JobApi {

    // 求人情報 一時保存POST
    @POST("temp_save")
    suspend fun saveTempSave(
        @Body requestApiTempSave: RequestApiTempSave
    ): Response<ResponseApiTempSavePost>

    // 求人一覧・求人詳細 求人情報取得
    @GET("job")
    suspend fun getJob(
        @Query("job_stock_cd") jobStockCd: String,
        @Query("tracking_url") trackingUrl: String?
    ): Response<ResponseApiJobGet>

    // 履歴 閲覧履歴 取得
    @GET("browsing_job_history")
    suspend fun getBrowsingJobHistory(): Response<ResponseApiBrowsingJobHistoryGet>

    // 求人一覧 よく検索される求人検索条件 取得
    @GET("job_list_often_searched")
    suspend fun getOftenSearchedJobs(): Response<ResponseApiJobListOftenSearchedGet>

    // 求人情報 一時保存DELETE
    @DELETE("temp_save")
    suspend fun deleteTempSave(
        @Query("job_stock_cd") jobStockCd: String
    ): Response<ResponseApiTempSaveDelete>

    // レコメンド 求人情報 取得
    @GET("recommend")
    suspend fun getRecommend(
        @Query("frame_id") frameId: Int,
        @Query("japanese_level_id") japaneseLevelId: Int,
        @Query("job_stock_cd") jobStockCd: String?,
        @Query("area_id") areaId: Int?,
        @Query("prefecture_id") prefectureId: Int?
    ): Response<ResponseApiRecommendGet>

    // 求人情報一覧POST
    @POST("job_list")
    suspend fun postJobList(
        @Body requestApiJobList: RequestApiJobList
    ): Response<ResponseApiJobListPost>

    // 求人件数取得POST
    @POST("job_list_count")
    suspend fun postJobListCount(
        @Body requestApiJobListCount: RequestApiJobListCount
    ): Response<ResponseApiJobListCountPost>

    // カスタム応募フォーム GET
    @GET("custom_entry_form")
    suspend fun getCustomEntryForm(
        @Query("job_stock_cd") jobStockCd: String
    ): Response<ResponseApiCustomEntryFormGet>

    // 求人情報 一時保存GET
    @GET("temp_save")
    suspend fun getTempSave(
        @Query("sort_type") sortType: String?
    ): Response<ResponseApiTempSaveGet>



}
