/*
 * One browsing history entry pairing a clip flag and browse time with an optional job.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiBrowsingJobHistoryGetBodyList(
    @SerialName("clip_flg") val clipFlg: Int,
    @SerialName("browsing_datetime") val browsingDatetime: String,
    val job: ResponseJob? = null
)
