package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

/**
 * API マスタ取得 - 沿線・駅 - Body
 */
@Serializable
data class ResponseApiMasterStationGetBody(
    val prefecture: List<ResponseApiMasterStationGetBodyPrefecture>
)
