/*
 * Maps one recommended entry from snake_case JSON keys to camelCase properties through SerialName.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * clipFlg, stationOtherFlg and trackingUrl have no defaults, so decoding fails when any of them is
 * missing; the other fields default to null.
 */
@Serializable
data class ResponseApiRecommendGetBodyList(
    @SerialName("clip_flg")
    val clipFlg: Int,
    @SerialName("station_other_flg")
    val stationOtherFlg: Int,
    @SerialName("tracking_url")
    val trackingUrl: String,
    @SerialName("job")
    val job: ResponseJob? = null,
    @SerialName("new_read_status")
    val newReadStatus: Int? = null,
    @SerialName("view_station")
    val viewStation: String? = null
)
