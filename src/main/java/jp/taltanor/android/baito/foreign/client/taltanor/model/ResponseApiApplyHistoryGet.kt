/*
 * Response wrapper pairing ResponseCommon with a history body; either may be missing, leaving
 * null.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiApplyHistoryGet(
    val common: ResponseCommon? = null,
    val body: ResponseApiApplyHistoryGetBody? = null,
)
