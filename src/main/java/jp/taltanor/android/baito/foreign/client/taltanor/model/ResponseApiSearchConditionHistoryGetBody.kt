/*
 * Holds a list of history entries, each reusing the single-condition body type, plus the next page
 * number.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class ResponseApiSearchConditionHistoryGetBody(
    val list: List<ResponseApiSearchConditionGetBody>? = null,
    @SerialName("next_page") val nextPage: Int? = null,
)
