/*
 * Decodes an optional list of entries together with new_count, mapped to newCount, and either
 * stays null when its key is missing.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiJobListOftenSearchedGetBody(
  val list: List<ResponseApiJobListOftenSearchedGetBodyList>? = null,
  @SerialName("new_count") val newCount: Int? = null
)
