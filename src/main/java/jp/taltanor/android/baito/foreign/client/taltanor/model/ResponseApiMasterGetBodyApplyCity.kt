package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 応募フォーム用の市区町村 */
@Serializable
data class ResponseApiMasterGetBodyApplyCity(
    @SerialName("city_id") val cityId: String,
    @SerialName("city_name") val cityName: String,
)
