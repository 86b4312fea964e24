/*
 * Decoded JSON body of a browsing job history response: a total count and optional entries.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing list key decodes to null, while a missing total_count key makes decoding fail.
 */
@Serializable
data class ResponseApiBrowsingJobHistoryGetBody(
    @SerialName("total_count") val totalCount: Int,
    val list: List<ResponseApiBrowsingJobHistoryGetBodyList>? = null
)
