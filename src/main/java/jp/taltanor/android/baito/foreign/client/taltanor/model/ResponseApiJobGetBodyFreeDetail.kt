/*
 * Holds one free-form detail block of a job response; each field is optional and defaults to null.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiJobGetBodyFreeDetail(
    val title: String? = null,
    val content: String? = null,
    @SerialName("show_flg")
    val showFlg: Int? = null,
)
