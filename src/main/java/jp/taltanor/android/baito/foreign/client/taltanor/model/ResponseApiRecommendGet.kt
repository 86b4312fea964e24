/*
 * Holds a decoded recommendation response, whose common and body parts are both null when the JSON
 * omits them.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiRecommendGet(
    val common: ResponseCommon? = null,
    val body: ResponseApiRecommendGetBody? = null
)
