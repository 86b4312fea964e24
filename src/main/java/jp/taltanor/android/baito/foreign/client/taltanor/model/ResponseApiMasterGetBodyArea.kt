/*
 * Holds one area entry decoded from the master-data JSON by kotlinx.serialization, with the area's
 * prefectures nested as a list.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiMasterGetBodyArea(

    @SerialName("area_id")
    val areaId: String,

    @SerialName("area_name")
    val areaName: String,

    @SerialName("prefecture")
    val prefecture: List<ResponseApiMasterGetBodyPrefecture>
)
