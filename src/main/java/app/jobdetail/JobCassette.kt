/*
 * Describes one job listing card, as filled in by the mappers in this package. Every constructor
 * value is fixed except readStatus. Two mutable flags, isSavedState and isNotReported, start from
 * saved and isReported and can change afterwards. Because they live in the class body, equals,
 * hashCode and copy ignore them, and a copy starts them again from saved and isReported. buildKey
 * forms a lookup string from the job and client codes.
 */
package app.jobdetail

import java.util.Date
import jp.taltanor.android.baito.foreign.common.value.ApplyWayType
import jp.taltanor.android.baito.foreign.common.value.ReadStatus

/**
 * 求人カセット
 *
 * @param isStationNameSuffixVisible 駅名の接尾辞を表示するか
 * @param occupation1Name 職種1 名
 * @param occupation2Name 職種2 名
 */
data class JobCassette(
    val jobStockCd: String,
    var readStatus: ReadStatus,
    val applyWayType: ApplyWayType,
    val saved: Boolean,
    val expired: Boolean,
    val handleDateTime: Date,
    val imageUrl: String?,
    val appeal: String?,
    val shopName: String?,
    val companyName: String?,
    val station: String?,
    val salary: String?,
    val shift: String?,
    val employee: String?,
    val japaneseLevel: Int?,
    val deadlineDate: Date?,
    val deadlineDays: Int?,
    val occupation1Name: String? = null,
    val occupation2Name: String? = null,
    val locationPrefectureName: String? = null,
    val locationCityName: String? = null,
    val isStationNameSuffixVisible: Boolean,
    val clientCd: String? = null,
    val clientShopCd: String? = null,
    val isReported: Boolean = false,
    val trackingUrl: String? = null,
    val isChangedDeadLine: Boolean,
) {
    /** 保存済みの求人ならば true */
    var isSavedState: Boolean = saved

    /** 未報告の求人ならば true */
    var isNotReported: Boolean = !isReported

    companion object {
        /**
         * Joins the three codes with underscores and uses empty text for nulls: ("J1", null, "S2")
         * gives "J1__S2". Cassettes from toJobCassette leave both client codes null, so their key
         * is jobStockCd followed by two underscores.
         */
        fun buildKey(jobStockCd: String, clientCd: String?, clientShopCd: String?): String {
            return "${jobStockCd}_${clientCd ?: ""}_${clientShopCd ?: ""}"
        }
    }

}
