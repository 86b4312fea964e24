/*
 * Holds a decoded response; a missing common or body key decodes to null.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiNewsGet(
    val common: ResponseCommon? = null,
    val body: ResponseApiNewsGetBody? = null
)
