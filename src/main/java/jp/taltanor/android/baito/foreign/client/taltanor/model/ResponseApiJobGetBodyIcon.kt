/*
 * Deserializes a job icon's URL and caption, with missing fields becoming null.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiJobGetBodyIcon(
    val url: String? = null,
    val caption: String? = null,
)
