/*
 * Wraps a job fetch response; common and body each decode as null when absent.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiJobGet(
    val common: ResponseCommon? = null,
    val body: ResponseApiJobGetBody? = null,
)
