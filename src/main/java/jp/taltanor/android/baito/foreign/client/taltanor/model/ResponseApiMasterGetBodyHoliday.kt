/*
 * Holiday entry decoded from master-data JSON.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so both keys are required.
 */
@Serializable
data class ResponseApiMasterGetBodyHoliday(
    // 休日ID
    @SerialName("holiday_id")
    val holidayId: Int,
    // 休日名
    @SerialName("holiday_name")
    val holidayName: String,
)
