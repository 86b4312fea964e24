/*
 * Declares two parameterless Retrofit GET endpoints for master data, a general set and a station
 * set, each returning the raw Response.
 */
package app.api

import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiMasterGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiMasterStationGet
import retrofit2.Response
import retrofit2.http.GET

interface MasterApi {

    //マスター取得
    @GET("master")
    suspend fun getMaster(): Response<ResponseApiMasterGet>
    //マスター_駅取得
    @GET("master_station")
    suspend fun getMasterStation(): Response<ResponseApiMasterStationGet>


}
