/*
 * Describes one entry of the fetched list, mapping its snake_case JSON keys onto camelCase
 * properties.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only entryableFlg has no default, so decoding fails when entryable_flg is missing; every other
 * field falls back to null.
 */
@Serializable
data class ResponseApiTempSaveGetBodyList(
    @SerialName("entryable_flg")
    val entryableFlg: Int,
    val job: ResponseJob? = null,
    @SerialName("new_read_status")
    val newReadStatus: Int? = null,
    @SerialName("occupation1_name")
    val occupation1Name: String? = null,
    @SerialName("occupation2_name")
    val occupation2Name: String? = null
)
