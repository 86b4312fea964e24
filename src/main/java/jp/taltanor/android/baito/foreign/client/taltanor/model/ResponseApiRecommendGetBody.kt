/*
 * Wraps the recommendation entries; list stays null when the JSON omits it.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiRecommendGetBody(
    val list: List<ResponseApiRecommendGetBodyList>? = null
)
