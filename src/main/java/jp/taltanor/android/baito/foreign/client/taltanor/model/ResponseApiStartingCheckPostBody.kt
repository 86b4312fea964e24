package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ボディ
 *
 * @property masterUpdateFlg マスターデータ更新フラグ
 * @property stationMasterUpdateFlg 路線・駅マスター更新フラグ
 * @property masterVersion マスターのバージョン情報
 * @property stationMasterVersion 路線・駅マスターのバージョン情報
 * @property userId ユーザーID
 * @property userSecret ユーザーシークレット
 */
@Serializable
data class ResponseApiStartingCheckPostBody(
    @SerialName("master_update_flg")
    val masterUpdateFlg: Boolean,
    @SerialName("station_master_update_flg")
    val stationMasterUpdateFlg: Boolean,
    @SerialName("master_version")
    val masterVersion: Int,
    @SerialName("station_master_version")
    val stationMasterVersion: Int,
    @SerialName("user_id")
    val userId: String? = null,
    @SerialName("user_secret")
    val userSecret: String? = null,
)
