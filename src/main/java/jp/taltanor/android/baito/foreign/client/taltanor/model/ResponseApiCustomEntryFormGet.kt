/*
 * Response wrapper with optional common and body sections; either missing JSON key decodes as
 * null.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiCustomEntryFormGet(
    val common: ResponseCommon? = null,
    val body: ResponseApiCustomEntryFormGetBody? = null
)
