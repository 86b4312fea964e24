package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @property prefectureId - 都道府県ID
 * @property prefectureName - 都道府県名
 * @property company - 鉄道会社情報
 */
@Serializable
data class ResponseApiMasterStationGetBodyPrefecture(
    @SerialName(value = "prefecture_id")
    val prefectureId: String,

    @SerialName(value = "prefecture_name")
    val prefectureName: String,

    @SerialName(value = "company")
    val company: List<ResponseApiMasterStationGetBodyCompany>
)
