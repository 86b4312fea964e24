/*
 * Maps one prefecture JSON object to its id, its name and two nested lists.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiMasterGetBodyPrefecture(
    @SerialName("prefecture_id") val prefectureId: String,
    @SerialName("prefecture_name") val prefectureName: String,
    @SerialName("city") val city: List<ResponseApiMasterGetBodyCity>,
    @SerialName("apply_city") val applyCity: List<ResponseApiMasterGetBodyApplyCity>,
)
