/*
 * Decodes a section from JSON with its nested ResponseApiMasterGetBodySpot entries under the spot
 * key.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so a missing key fails decoding.
 */
@Serializable
data class ResponseApiMasterGetBodySection(
    @SerialName("section_id")
    val sectionId: String, // セクション ID
    @SerialName("section_name")
    val sectionName: String, // セクション名
    @SerialName("spot")
    val spot: List<ResponseApiMasterGetBodySpot>
)
