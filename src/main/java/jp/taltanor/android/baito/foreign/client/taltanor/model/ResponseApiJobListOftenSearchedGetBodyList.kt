/*
 * Describes one entry in a job list response, decoded from JSON with kotlinx.serialization, where
 * SerialName maps each snake_case key to its property.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only clipFlg and stationOtherFlg have no default, so decoding fails when either key is missing.
 * Every other property becomes null when its key is absent, and job is read from a key named job.
 */
@Serializable
data class ResponseApiJobListOftenSearchedGetBodyList(
  @SerialName("clip_flg")
  val clipFlg: Int,

  @SerialName("station_other_flg")
  val stationOtherFlg: Int,

  val job: ResponseJob? = null,

  @SerialName("new_read_status")
  val newReadStatus: Int? = null,

  @SerialName("occupation1_name")
  val occupation1Name: String? = null,

  @SerialName("occupation2_name")
  val occupation2Name: String? = null,

  @SerialName("shop1_location_prefecture_name")
  val shop1LocationPrefectureName: String? = null,

  @SerialName("shop1_location_city_name")
  val shop1LocationCityName: String? = null,

  @SerialName("view_station")
  val viewStation: String? = null,
)
