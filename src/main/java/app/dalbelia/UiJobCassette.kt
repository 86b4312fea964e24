package app.dalbelia

import java.util.Date
import jp.taltanor.android.baito.foreign.core.ui.section.recommendJob.UiApplyWayType
import jp.taltanor.android.baito.foreign.core.ui.section.recommendJob.UiReadStatus

/**
 * 案件情報のセル用のUi側のクラス定義
 *
 * @property jobStockCd 案件ストック番号
 * @property readStatus 既読ステータス
 * @property applyWayType 申込方法ステータス
 * @property saved お気に入り済み案件
 * @property expired 期限切れの案件
 * @property imageUrl 案件画像のURL
 * @property shopName 施設・店舗名
 * @property companyName 企業名
 * @property japaneseLevel 日本語のレベル情報
 * @property deadlineDate 案件の期限の日付
 * @property deadlineDays 案件の期限(日数)
 * @property isReported 通報されているか否か
 */
data class UiJobCassette(
    val jobStockCd: String = "",
    var readStatus: UiReadStatus = UiReadStatus.NONE,
    val applyWayType: UiApplyWayType = UiApplyWayType.NONE,
    val saved: Boolean = false,
    val expired: Boolean = false,
    val handleDateTime: Date = Date(),
    val imageUrl: String? = null,
    val appeal: String? = null,
    val shopName: String? = null,
    val companyName: String? = null,
    val station: String? = null,
    val salary: String? = null,
    val shift: String? = null,
    val employee: String? = null,
    val japaneseLevel: Int? = null,
    val deadlineDate: Date? = null,
    val deadlineDays: Int? = null,
    val occupation1Name: String? = null,
    val occupation2Name: String? = null,
    val locationPrefectureName: String? = null,
    val locationCityName: String? = null,
    val isStationNameSuffixVisible: Boolean = false,
    val clientCd: String? = null,
    val clientShopCd: String? = null,
    val isReported: Boolean = false,
    val trackingUrl: String? = null,
    val isChangedDeadLine: Boolean = false
) {

    /** saved を初期値とする変更可能な保存状態 */
    var isSavedCurrently: Boolean = saved

    /**
     * isSavedCurrently is declared in the body, so equals, hashCode, toString and copy ignore it,
     * and a copy starts again from saved.
     */
    companion object
}
