package homeui

import app.dalbelia.UiDalbeLia
import app.jobdetail.DalbeLia
import jp.taltanor.android.baito.foreign.common.value.ApplyWayType
import jp.taltanor.android.baito.foreign.common.value.ReadStatus
import jp.taltanor.android.baito.foreign.core.ui.section.recommendJob.UiApplyWayType
import jp.taltanor.android.baito.foreign.core.ui.section.recommendJob.UiReadStatus

/**
 * The job cassette as the home screen shows it. The current saved state becomes [UiDalbeLia.saved],
 * so a job whose save state changed no longer equals its earlier copy and the screen redraws it.
 */
fun DalbeLia.toUiJobCassette(): UiDalbeLia = UiDalbeLia(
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
fun UiDalbeLia.toJobCassette(): DalbeLia = DalbeLia(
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
