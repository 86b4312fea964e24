package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

/**
 * API マスタ取得 - 沿線・駅
 */
@Serializable
data class ResponseApiMasterStationGet(
    val body: ResponseApiMasterStationGetBody,

    val common: ResponseCommon? = null
)
