/*
 * Pairs the shared common block with a tel-carrying body; both default to null.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiApplyTelGet(
    val common: ResponseCommon? = null,
    val body: ResponseApiApplyTelGetBody? = null,
)
