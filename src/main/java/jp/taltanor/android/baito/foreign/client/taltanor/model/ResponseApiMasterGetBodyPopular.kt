/*
 * Maps one popular JSON object; popular_id decodes as an Int, and popular_name stays a string.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiMasterGetBodyPopular(
    @SerialName("popular_id") val popularId: Int,
    @SerialName("popular_name") val popularName: String,
)
