package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @property id - ステーションID
 * @property name - ステーション名
 */
@Serializable
data class ResponseApiMasterStationGetBodyStation(

    @SerialName(value = "id")
    val id: String,

    @SerialName(value = "name")
    val name: String
)
