/*
 * A popular-brand response made of a common part and a body, each null when missing.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiPopularBrandGet(
    val common: ResponseCommon? = null,
    val body: ResponseApiPopularBrandGetBody? = null,
)
