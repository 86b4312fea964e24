/*
 * Declares Retrofit endpoints for applying to jobs and managing search conditions:
 * phone-application data for a job and shop, posting an application, application history, reading
 * and saving search conditions, paging past conditions, and a starting check. Request bodies go
 * through the converter configured on the Retrofit instance. Every method suspends and returns the
 * raw Response, so a non-2xx status arrives as a value rather than an exception.
 */
package app.api

import jp.taltanor.android.baito.foreign.client.taltanor.model.RequestApiApply
import jp.taltanor.android.baito.foreign.client.taltanor.model.RequestApiStartingCheck
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiApplyHistoryGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiApplyPost
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiApplyTelGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiSearchConditionGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiSearchConditionHistoryGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiSearchConditionPost
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiStartingCheckPost
import jp.taltanor.android.baito.foreign.client.taltanor.model.SearchCondition
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApplyApi {

    // 電話応募データGET
    @GET("apply_tel")
    suspend fun getApplyTel(
        @Query("job_stock_cd") jobStockCd: String,
        @Query("shop_cd") shopCd: String
    ): Response<ResponseApiApplyTelGet>

    // 求人検索 検索条件取得
    @GET("search_condition")
    suspend fun getSearchCondition(): Response<ResponseApiSearchConditionGet>

    //応募POST
    @POST("apply")
    suspend fun postApply(
        @Body requestApiApply: RequestApiApply
    ): Response<ResponseApiApplyPost>

    // 応募 応募履歴取得
    @GET("apply_history")
    suspend fun getApplyHistory(): Response<ResponseApiApplyHistoryGet>

    // 履歴 過去検索条件履歴一覧取得
    @GET("search_condition_history")
    suspend fun getSearchConditionHistory(@Query("page_no") pageNo: Int?): Response<ResponseApiSearchConditionHistoryGet>

    // 求人検索 検索条件登録
    @POST("search_condition")
    suspend fun postSearchCondition(
        @Body searchCondition: SearchCondition
    ): Response<ResponseApiSearchConditionPost>

    //開始チェックPOST
    @POST("starting_check")
    suspend fun postStartingCheck(
        @Body requestApiStartingCheck: RequestApiStartingCheck
    ): Response<ResponseApiStartingCheckPost>

}
