package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @property id - 路線ID
 * @property station - ステーション情報
 */
@Serializable
data class ResponseApiMasterStationGetBodyLine(

    @SerialName(value = "id")
    val id: String,

    @SerialName(value = "name")
    val name: String,

    @SerialName(value = "station")
    val station: List<ResponseApiMasterStationGetBodyStation>
)
