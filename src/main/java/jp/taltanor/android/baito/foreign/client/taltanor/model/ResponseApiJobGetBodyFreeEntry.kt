/*
 * Deserializes one titled free-text entry of a job response, where each field missing from the
 * JSON becomes null.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiJobGetBodyFreeEntry(
    val title: String? = null,
    val content: String? = null,
    /**
     * Display flag
     */
    @SerialName("show_flg")
    val showFlg: Int? = null,
)
