/*
 * Decodes one carrier entry; neither key has a default, so the JSON must contain both.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiMasterGetBodyCarrier(

    @SerialName("carrier_id")
    val carrierId: Int,

    @SerialName("carrier_name")
    val carrierName: String
)
