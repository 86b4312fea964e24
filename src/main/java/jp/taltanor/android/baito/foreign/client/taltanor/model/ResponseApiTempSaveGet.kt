/*
 * Decodes the temporary-save fetch response; the common block and the body each default to null
 * when missing from the JSON.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiTempSaveGet(
    val common: ResponseCommon? = null,
    val body: ResponseApiTempSaveGetBody? = null
)
