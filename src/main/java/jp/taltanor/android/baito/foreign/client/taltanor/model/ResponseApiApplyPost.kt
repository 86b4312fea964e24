/*
 * Serializable response holding a common block and a body, each null when the payload omits it.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiApplyPost(
    val common: ResponseCommon? = null,
    val body: ResponseApiApplyPostBody? = null,
)
