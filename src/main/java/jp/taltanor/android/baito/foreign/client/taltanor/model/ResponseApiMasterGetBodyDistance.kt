/*
 * Decodes one distance entry, which has an integer id, unlike the string ids of areas and cities.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiMasterGetBodyDistance(

    @SerialName("distance_id")
    val distanceId: Int,

    @SerialName("distance_name")
    val distanceName: String
)
