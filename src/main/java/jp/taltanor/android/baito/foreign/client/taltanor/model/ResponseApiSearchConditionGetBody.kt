/*
 * Deserializes one search condition with its display text; either field stays null when the JSON
 * omits it.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class ResponseApiSearchConditionGetBody(
    val condition: SearchCondition? = null,
    @SerialName("search_display_text") val searchDisplayText: String? = null,
)
