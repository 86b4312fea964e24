/*
 * Request body holding an optional SearchCondition, null when omitted.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class RequestApiJobListCount(
    val condition: SearchCondition? = null,
)
