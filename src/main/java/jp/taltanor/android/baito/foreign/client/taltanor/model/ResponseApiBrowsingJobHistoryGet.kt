/*
 * Pairs the shared common block with its body type; either stays null if the payload omits it.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiBrowsingJobHistoryGet(
    val common: ResponseCommon? = null,
    val body: ResponseApiBrowsingJobHistoryGetBody? = null,
)
