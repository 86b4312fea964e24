package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * API マスタ取得 - 福利厚生
 */
@Serializable
data class ResponseApiMasterGetBodyWelfare(
    @SerialName("welfare_id")
    val welfareId: Int,

    @SerialName("welfare_name")
    val welfareName: String
)
