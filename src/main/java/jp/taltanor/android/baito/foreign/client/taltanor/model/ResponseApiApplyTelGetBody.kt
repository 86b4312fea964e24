/*
 * Body holding one tel string, left null when the payload lacks it.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiApplyTelGetBody(
    val tel: String? = null,
)
