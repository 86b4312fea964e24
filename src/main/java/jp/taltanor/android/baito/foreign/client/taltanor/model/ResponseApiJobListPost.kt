/*
 * Top level of a job list response, holding optional common and body sections that become null
 * when absent.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiJobListPost(
  val common: ResponseCommon? = null,
  val body: ResponseApiJobListPostBody? = null,
)
