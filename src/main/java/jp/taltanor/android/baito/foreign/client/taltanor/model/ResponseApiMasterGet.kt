/*
 * Decodes a master response; body is required, and a missing common becomes null.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiMasterGet(
    val body: ResponseApiMasterGetBody,
    val common: ResponseCommon? = null
)
