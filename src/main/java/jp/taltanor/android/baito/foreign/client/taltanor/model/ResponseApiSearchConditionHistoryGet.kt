/*
 * Pairs the common response section with a history body, and either one is null when absent.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiSearchConditionHistoryGet(
    val common: ResponseCommon? = null,
    val body: ResponseApiSearchConditionHistoryGetBody? = null,
)
