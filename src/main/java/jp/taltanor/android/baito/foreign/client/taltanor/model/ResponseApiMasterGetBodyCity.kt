/*
 * Decodes one city entry from the master-data JSON, with its sections nested; none of the three
 * keys has a default, so each is required.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiMasterGetBodyCity(

    @SerialName("city_id")
    val cityId: String,

    @SerialName("city_name")
    val cityName: String,

    @SerialName("section")
    val section: List<ResponseApiMasterGetBodySection>
)
