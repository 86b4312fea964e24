/*
 * Deserializes a nationality and its member_count; neither field has a default, so decoding fails
 * when either is missing.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiJobGetBodyInternationalStudent(
    val nationality: String,
    @SerialName("member_count")
    val memberCount: Int,
)
