/*
 * Wraps optional common and body sections decoded from JSON, and a missing key leaves its property
 * null.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiJobListOftenSearchedGet(
    val common: ResponseCommon? = null,
    val body: ResponseApiJobListOftenSearchedGetBody? = null
)
