/*
 * Maps one period JSON object; period_id must be a JSON number that fits an Int.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiMasterGetBodyPeriod(
    @SerialName("period_id") val periodId: Int,
    @SerialName("period_name") val periodName: String,
)
