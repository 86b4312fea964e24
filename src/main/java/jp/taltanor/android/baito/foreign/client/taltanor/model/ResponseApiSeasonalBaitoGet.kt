/*
 * Serializable response that pairs common data with a body; a missing key decodes as null.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiSeasonalBaitoGet(
    val common: ResponseCommon? = null,
    val body: ResponseApiSeasonalBaitoGetBody? = null
)
