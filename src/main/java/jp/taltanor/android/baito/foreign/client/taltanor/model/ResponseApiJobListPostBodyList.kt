/*
 * Holds one job-list entry decoded by kotlinx.serialization, with snake_case JSON keys mapped onto
 * properties.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding throws if new_read_status or clip_flg is missing, because neither has a default; other
 * missing keys become null.
 */
@Serializable
data class ResponseApiJobListPostBodyList(
    @SerialName("new_read_status")
    val newReadStatus: Int,
    @SerialName("clip_flg")
    val clipFlg: Int,
    val job: ResponseJob? = null,
    @SerialName("occupation1_name")
    val occupation1Name: String? = null,
    @SerialName("occupation2_name")
    val occupation2Name: String? = null,
    @SerialName("shop1_location_prefecture_name")
    val shop1LocationPrefectureName: String? = null,
    @SerialName("shop1_location_city_name")
    val shop1LocationCityName: String? = null
)
