/*
 * Decodes a JSON body whose total_count key maps to totalCount, which is left null when absent.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiJobListCountPostBody(
  @SerialName("total_count") val totalCount: Int? = null
)
