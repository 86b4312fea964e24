/*
 * Maps one occupation3 JSON object, the element type of the occupation2 list, onto two required
 * string properties.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiMasterGetBodyOccupation3(
    @SerialName("occupation3_id") val occupation3Id: String,
    @SerialName("occupation3_name") val occupation3Name: String,
)
