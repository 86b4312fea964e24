/*
 * A notice entry decoded with kotlinx.serialization; url, content and date become null when their
 * keys are absent.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiNoticeListGetBodyList(
    val url: String? = null,
    val content: String? = null,
    val date: String? = null,
)
