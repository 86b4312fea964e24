package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

/**
 * API マスタ取得 - 沿線・駅 - 会社
 */
@Serializable
data class ResponseApiMasterStationGetBodyCompany(
    val id: String,
    val name: String,
    val line: List<ResponseApiMasterStationGetBodyLine>
)
