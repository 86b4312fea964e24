package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * API マスタ取得 - 時間帯
 */
@Serializable
data class ResponseApiMasterGetBodyWorkingTimezone(
    @SerialName("working_timezone_id")
    val workingTimezoneId: Int,

    @SerialName("working_timezone_name")
    val workingTimezoneName: String
)
