/*
 * Body carrying one entry identifier, read from the serialized key entry_id and null when absent.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiApplyPostBody(
    @SerialName("entry_id")
    val entryId: String? = null,
)
