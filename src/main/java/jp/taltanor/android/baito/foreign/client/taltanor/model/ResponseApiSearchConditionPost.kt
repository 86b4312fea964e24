/*
 * Models a post reply that carries only the common response section.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiSearchConditionPost(
    val common: ResponseCommon? = null,
)
