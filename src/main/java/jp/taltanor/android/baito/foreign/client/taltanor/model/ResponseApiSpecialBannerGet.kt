/*
 * Serializable response that pairs common data with a banner body; missing keys decode as null.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiSpecialBannerGet(
    val common: ResponseCommon? = null,
    val body: ResponseApiSpecialBannerGetBody? = null
)
