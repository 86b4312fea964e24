/*
 * Maps one occupation2 object of the master response JSON to Kotlin, keeping its nested
 * occupation3 entries in order.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiMasterGetBodyOccupation2(
    @SerialName("occupation2_id") val occupation2Id: String,
    @SerialName("occupation2_name") val occupation2Name: String,
    @SerialName("occupation3") val occupation3: List<ResponseApiMasterGetBodyOccupation3>,
)
