/*
 * Holds the body's list; if the list key is absent, the list stays null.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiSeasonalBaitoGetBody(
    val list: List<ResponseApiSeasonalBaitoGetBodyList>? = null
)
