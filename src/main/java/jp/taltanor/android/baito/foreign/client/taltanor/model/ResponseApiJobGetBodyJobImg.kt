/*
 * Deserializes one job image's URL and caption, each null when absent from the JSON.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiJobGetBodyJobImg(
    val url: String? = null,
    /**
     * string	Caption
     */
    val caption: String? = null,
)
