/*
 * One list entry decoded from JSON; the image_url key maps to imageUrl, and missing keys become
 * null.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiSeasonalBaitoGetBodyList(
    val name: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    val keyword: String? = null
)
