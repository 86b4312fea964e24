/*
 * Holds the popular brand entries; a missing list decodes as null, not as an empty list.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiPopularBrandGetBody(
    val list: List<ResponseApiPopularBrandGetBodyList>? = null,
)
