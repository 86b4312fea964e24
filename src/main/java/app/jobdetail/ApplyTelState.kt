package app.jobdetail

import java.util.Date

/**
 * 電話応募画面の表示内容。求人詳細 API から作る。
 *
 * @property tel 求人の応募電話番号
 * @property shops 勤務地 (店舗ごとの番号は apply_tel API で shopCd から取得する)
 * @property freeEntries 応募方法の自由記述欄
 */
data class ApplyTelState(
    val jobStockCd: String,
    val companyName: String?,
    val freeEntries: List<ApplyTelFreeEntry>,
    val tel: String?,
    val shops: List<JobLocation>,
    val jobName: String?,
    val deadline: Date?,
    val tags: List<String>,
    val occupation1Name: String?,
    val occupation2Name: String?,
) {
    /** 分析ラベル用の勤務地 (店舗と同じ) */
    val locations: List<JobLocation> get() = shops

    /** 詳細欄に出す募集職種名 */
    val detail: String? get() = jobName

    /** 電話をかける前の注意は、電話をかける勤務地があるときに出す */
    val attention: List<JobLocation> get() = shops
}

/** 勤務地ごとの電話応募の情報 */
data class JobLocation(
    val shopCd: String?,
    val name: String,
    val address: String?,
    val access: String?,
    val receptionTime: String?,
    val contactName: String?,
    val prefectureName: String?,
    val cityName: String?,
)

/** 自由記述欄 (見出しと本文) */
data class ApplyTelFreeEntry(val title: String?, val text: String?)
