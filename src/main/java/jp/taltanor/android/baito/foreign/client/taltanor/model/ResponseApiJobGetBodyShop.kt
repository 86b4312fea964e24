package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** shop */
@Serializable
data class ResponseApiJobGetBodyShop(
    /** 店舗名 */
    @SerialName("shop_name") val shopName: String,
    /** 緯度 */
    @SerialName("location_lat") val locationLat: String,
    /** 経度 */
    @SerialName("location_lng") val locationLng: String,
    /** 面接発生フラグ */
    @SerialName("examination_show_flg") val examinationShowFlg: Int,
    /** ホームページURL表示フラグ */
    @SerialName("homepage_show_flg") val homepageShowFlg: Int,
    /** 店舗コード */
    @SerialName("shop_cd") val shopCd: String? = null,
    /** 勤務地 ショップ名 */
    @SerialName("location_shop_name") val locationShopName: String? = null,
    /** 勤務地 都道府県 */
    @SerialName("location_prefecture_name") val locationPrefectureName: String? = null,
    /** 勤務地 市区町村 */
    @SerialName("location_city_name") val locationCityName: String? = null,
    /** 勤務地 町域 */
    @SerialName("location_address1") val locationAddress1: String? = null,
    /** 勤務地 詳細 */
    @SerialName("location_address2") val locationAddress2: String? = null,
    /** アクセス路線 */
    @SerialName("route") val route: String? = null,
    /** アクセス情報 */
    @SerialName("route_note") val routeNote: String? = null,
    /** アクセス・場所補足 */
    @SerialName("location_note") val locationNote: String? = null,
    /** ホームページURL */
    @SerialName("hp_url") val hpUrl: String? = null,
    /** TEL受付時間 */
    @SerialName("tel_reception_time") val telReceptionTime: String? = null,
    /** 連絡先備考 */
    @SerialName("contact_note") val contactNote: String? = null,
    /** 面接期間 */
    @SerialName("examination_period") val examinationPeriod: String? = null,
    /** 面接補足 */
    @SerialName("examination_note") val examinationNote: String? = null,
    /** TIS帰属コード */
    @SerialName("tis_attach_cd") val tisAttachCd: String? = null,
    @SerialName("feature_icon_access") val featureIconAccess: List<String>? = null,
)
