package homeui

import app.dalbelia.UiJobCassette
import app.jobdetail.JobCassette
import jp.taltanor.android.baito.foreign.common.value.ApplyWayType
import jp.taltanor.android.baito.foreign.common.value.ReadStatus
import jp.taltanor.android.baito.foreign.core.ui.section.recommendJob.UiApplyWayType
import jp.taltanor.android.baito.foreign.core.ui.section.recommendJob.UiReadStatus

/**
 * The job cassette as the home screen shows it. The current saved state becomes [UiJobCassette.saved],
 * so a job whose save state changed no longer equals its earlier copy and the screen redraws it.
 */
fun JobCassette.toUiJobCassette(): UiJobCassette = UiJobCassette(
    jobStockCd = jobStockCd,
    readStatus = UiReadStatus.valueOf(readStatus.name),
    applyWayType = UiApplyWayType.valueOf(applyWayType.name),
    saved = isSavedState,
    expired = expired,
    handleDateTime = handleDateTime,
    imageUrl = imageUrl,
    appeal = appeal,
    shopName = shopName,
    companyName = companyName,
    station = station,
    salary = salary,
    shift = shift,
    employee = employee,
    japaneseLevel = japaneseLevel,
    deadlineDate = deadlineDate,
    deadlineDays = deadlineDays,
    occupation1Name = occupation1Name,
    occupation2Name = occupation2Name,
    locationPrefectureName = locationPrefectureName,
    locationCityName = locationCityName,
    isStationNameSuffixVisible = isStationNameSuffixVisible,
    clientCd = clientCd,
    clientShopCd = clientShopCd,
    isReported = isReported,
    trackingUrl = trackingUrl,
    isChangedDeadLine = isChangedDeadLine,
)

/** Back to the app's job cassette; its saved state is the one the screen currently shows. */
fun UiJobCassette.toJobCassette(): JobCassette = JobCassette(
    jobStockCd = jobStockCd,
    readStatus = ReadStatus.valueOf(readStatus.name),
    applyWayType = ApplyWayType.valueOf(applyWayType.name),
    saved = saved,
    expired = expired,
    handleDateTime = handleDateTime,
    imageUrl = imageUrl,
    appeal = appeal,
    shopName = shopName,
    companyName = companyName,
    station = station,
    salary = salary,
    shift = shift,
    employee = employee,
    japaneseLevel = japaneseLevel,
    deadlineDate = deadlineDate,
    deadlineDays = deadlineDays,
    occupation1Name = occupation1Name,
    occupation2Name = occupation2Name,
    locationPrefectureName = locationPrefectureName,
    locationCityName = locationCityName,
    isStationNameSuffixVisible = isStationNameSuffixVisible,
    clientCd = clientCd,
    clientShopCd = clientShopCd,
    isReported = isReported,
    trackingUrl = trackingUrl,
    isChangedDeadLine = isChangedDeadLine,
).also { it.isSavedState = isSavedCurrently }
