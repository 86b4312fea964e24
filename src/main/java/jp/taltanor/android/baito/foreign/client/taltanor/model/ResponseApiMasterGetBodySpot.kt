/*
 * Decodes one spot entry, the element type of the spot list in ResponseApiMasterGetBodySection.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiMasterGetBodySpot(
    @SerialName("spot_id")
    val spotId: String, // スポット ID
    @SerialName("spot_name")
    val spotName: String // スポット名
)
