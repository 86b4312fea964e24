/*
 * A popular brand entry whose JSON key image_url fills imageUrl; any absent key decodes as null.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiPopularBrandGetBodyList(
    val name: String? = null,
    @SerialName(value = "image_url")
    val imageUrl: String? = null,
    val keyword: String? = null,
)
