/*
 * Turns job API response items into JobCassette values. toJobCassette does the shared work from a
 * ResponseJob. fromOftenSearched, fromPostList and fromRecommend each unwrap their item's job,
 * read its status and extra fields, and delegate to it. The result is null whenever the job or its
 * jobStockCd is missing.
 */
package app.jobdetail

import java.util.Date
import jp.taltanor.android.baito.foreign.common.toDate
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiJobListOftenSearchedGetBodyList
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiJobListPostBodyList
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiRecommendGetBodyList
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseJob
import jp.taltanor.android.baito.foreign.common.value.ApplyWayType
import jp.taltanor.android.baito.foreign.common.value.ReadStatus

/**
 * Builds a card from the job plus state supplied by the caller. None of the three wrappers pass
 * handleDateTime or isExpired, so their cards always carry Date(0) and expired false.
 */
fun toJobCassette(
    job: ResponseJob,
    status: ReadStatus = ReadStatus.NONE,
    isSaved: Boolean = false,
    isExpired: Boolean = false,
    handleDateTime: Date = Date(0),
    occupation1Name: String? = null,
    occupation2Name: String? = null,
    locationPrefectureName: String? = null,
    locationCityName: String? = null,
    station: String? = null,
    isStationNameSuffixVisible: Boolean = false,
    trackingUrl: String? = null,
    isChangedDeadLine: Boolean,
): JobCassette? {
    // JobCassette and buildKey both need a non-null stock code, so a missing one drops the item.
    val jobStockCd = job.jobStockCd ?: return null
    val applyWayType = ApplyWayType.fromValue(job.applyWayType)
    // Example: occupation "Cook" with appeal point "Weekly pay" gives "【Cook】Weekly pay". If both
    // are null the result is "", so appeal is never null here.
    val occupationName = job.recruitmentOccupationName
    // 職種名があるときだけ【】で囲んで先頭に付ける
    val appeal = (if (occupationName.isNullOrEmpty()) "" else "【$occupationName】") +
        job.recruitmentAppealPoint.orEmpty()
    // A missing entry end date leaves deadlineDate null; deadlineDays comes separately from
    // entryLimitDays.
    val deadlineDate = job.entryEndDate?.toDate()

    // An explicit station, even an empty string, wins over job.station; only null falls back.
    return JobCassette(
        jobStockCd = jobStockCd,
        readStatus = status,
        applyWayType = applyWayType,
        saved = isSaved,
        expired = isExpired,
        handleDateTime = handleDateTime,
        imageUrl = job.imageUrl,
        appeal = appeal,
        shopName = job.shopName,
        companyName = job.companyName,
        station = station ?: job.station,
        salary = job.salary,
        shift = job.shift,
        employee = job.employee,
        japaneseLevel = job.japaneseLevelId,
        deadlineDate = deadlineDate,
        deadlineDays = job.entryLimitDays,
        occupation1Name = occupation1Name,
        occupation2Name = occupation2Name,
        locationPrefectureName = locationPrefectureName,
        locationCityName = locationCityName,
        isStationNameSuffixVisible = isStationNameSuffixVisible,
        trackingUrl = trackingUrl,
        isChangedDeadLine = isChangedDeadLine,
    )
}

/**
 * 「よく検索されているカテゴリ」のレスポンスを JobCassette に変換
 */
fun fromOftenSearched(list: ResponseApiJobListOftenSearchedGetBodyList, isSaved: Boolean, isChangedDeadLine: Boolean): JobCassette? {
    // An entry without a job yields no cassette.
    val job = list.job ?: return null

    // Passes an empty string when viewStation is null, so station never falls back to job.station
    // here; the suffix shows only when the flag equals 1.
    return toJobCassette(
        job = job,
        status = ReadStatus.fromValue(list.newReadStatus),
        isSaved = isSaved,
        occupation1Name = list.occupation1Name,
        occupation2Name = list.occupation2Name,
        locationPrefectureName = list.shop1LocationPrefectureName,
        locationCityName = list.shop1LocationCityName,
        station = list.viewStation.orEmpty(),
        isStationNameSuffixVisible = list.stationOtherFlg == 1,
        isChangedDeadLine = isChangedDeadLine
    )
}

/**
 * 求人一覧 API のレスポンスを JobCassette に変換
 */
fun ResponseApiJobListPostBodyList.fromPostList(isChangedDeadLine: Boolean): JobCassette? {
    // Unlike the other two wrappers, saved state is read from the item, not passed in.
    val job = this.job ?: return null
    // Saved state comes from clipFlg equal to 1; no station is passed, so job.station is used.
    return toJobCassette(
        job = job,
        status = ReadStatus.fromValue(newReadStatus),
        isSaved = clipFlg == 1,
        occupation1Name = occupation1Name,
        occupation2Name = occupation2Name,
        locationPrefectureName = shop1LocationPrefectureName,
        locationCityName = shop1LocationCityName,
        isChangedDeadLine = isChangedDeadLine
    )
}

/**
 * リコメンド API のレスポンスを JobCassette に変換
 */
fun fromRecommend(list: ResponseApiRecommendGetBodyList, isSaved: Boolean, isChangedDeadLine: Boolean): JobCassette? {
    // Occupation and location names are not passed, so recommended cards leave them null.
    val job = list.job ?: return null
    // Passes an empty string when viewStation is null, so job.station is never used here;
    // trackingUrl is passed on from the recommendation entry.
    return toJobCassette(
        job = job,
        status = ReadStatus.fromValue(list.newReadStatus),
        isSaved = isSaved,
        station = list.viewStation.orEmpty(),
        isStationNameSuffixVisible = list.stationOtherFlg == 1,
        trackingUrl = list.trackingUrl,
        isChangedDeadLine = isChangedDeadLine
    )
}
