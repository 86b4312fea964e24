/*
 * Holds the body of a job list response: the entries, a total count, display text and a next page
 * number.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an empty JSON object decodes without error.
 */
@Serializable
data class ResponseApiJobListPostBody(
  val list: List<ResponseApiJobListPostBodyList>? = null,

  @SerialName("total_count")
  val totalCount: Int? = null,

  @SerialName("search_display_text")
  val searchDisplayText: String? = null,

  @SerialName("next_page")
  val nextPage: Int? = null,
)
