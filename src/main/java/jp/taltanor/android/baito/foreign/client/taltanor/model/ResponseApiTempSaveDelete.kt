/*
 * Models the delete response for temporary saves, holding only an optional common block that is
 * null when absent.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiTempSaveDelete(
    val common: ResponseCommon? = null
)
