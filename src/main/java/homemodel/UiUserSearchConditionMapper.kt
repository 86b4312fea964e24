package homemodel

import app.ui2.UiPrefecture
import app.ui2.UiUserSearchCondition
import jp.taltanor.android.baito.foreign.common.value.AreaType
import jp.taltanor.android.baito.foreign.common.value.SortType
import jp.taltanor.android.baito.foreign.model.Prefecture
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import jp.taltanor.android.baito.foreign.ui.home.model.UiAreaType
import jp.taltanor.android.baito.foreign.ui.home.model.UiSortType
import kotlinx.collections.immutable.toImmutableList

/** The search condition the search screens take, field for field. */
fun UiUserSearchCondition.toUserSearchCondition(): UserSearchCondition = UserSearchCondition(
    areaTop = areaTop?.let { AreaType.valueOf(it.name) },
    prefectureTopId = prefectureTopId,
    longitude = longitude,
    latitude = latitude,
    distanceId = distanceId,
    routeId = routeId,
    areaId = areaId,
    japaneseLevelId = japaneseLevelId,
    occupationId = occupationId,
    freeword = freeword,
    salaryKindId = salaryKindId,
    salaryId = salaryId,
    periodId = periodId,
    workingTimezoneId = workingTimezoneId,
    popularConditionId = popularConditionId,
    experienceId = experienceId,
    holidayId = holidayId,
    accessId = accessId,
    welfareId = welfareId,
    employeeId = employeeId,
    address = address,
    sortType = sortType?.let { SortType.valueOf(it.name) },
    distanceName = distanceName,
    routeName = routeName,
    areaName = areaName,
    selectedJapaneseLevelName = selectedJapaneseLevelName,
    occupationName = occupationName,
    salaryKindName = salaryKindName,
    salaryName = salaryName,
    periodName = periodName,
    workingTimezoneName = workingTimezoneName,
    popularConditionName = popularConditionName,
    experienceName = experienceName,
    holidayName = holidayName,
    accessName = accessName,
    welfareName = welfareName,
    employeeName = employeeName,
    selectedPrefectureTrain = selectedPrefectureTrain?.let { Prefecture(it.id, it.name) },
    selectedPrefectureArea = selectedPrefectureArea?.let { Prefecture(it.id, it.name) },
    searchEditScrollPosition = searchEditScrollPosition,
)

/** The home screen's copy of a search condition. */
fun UserSearchCondition.toUiUserSearchCondition(): UiUserSearchCondition = UiUserSearchCondition(
    areaTop = areaTop?.let { UiAreaType.valueOf(it.name) },
    prefectureTopId = prefectureTopId,
    longitude = longitude,
    latitude = latitude,
    distanceId = distanceId,
    routeId = routeId?.toImmutableList(),
    areaId = areaId?.toImmutableList(),
    japaneseLevelId = japaneseLevelId?.toImmutableList(),
    occupationId = occupationId?.toImmutableList(),
    freeword = freeword,
    salaryKindId = salaryKindId,
    salaryId = salaryId,
    periodId = periodId?.toImmutableList(),
    workingTimezoneId = workingTimezoneId?.toImmutableList(),
    popularConditionId = popularConditionId?.toImmutableList(),
    experienceId = experienceId?.toImmutableList(),
    holidayId = holidayId?.toImmutableList(),
    accessId = accessId?.toImmutableList(),
    welfareId = welfareId?.toImmutableList(),
    employeeId = employeeId,
    address = address,
    sortType = sortType?.let { UiSortType.valueOf(it.name) },
    distanceName = distanceName,
    routeName = routeName,
    areaName = areaName,
    selectedJapaneseLevelName = selectedJapaneseLevelName,
    occupationName = occupationName,
    salaryKindName = salaryKindName,
    salaryName = salaryName,
    periodName = periodName,
    workingTimezoneName = workingTimezoneName,
    popularConditionName = popularConditionName,
    experienceName = experienceName,
    holidayName = holidayName,
    accessName = accessName,
    welfareName = welfareName,
    employeeName = employeeName,
    selectedPrefectureTrain = selectedPrefectureTrain?.let { UiPrefecture(it.id, it.name) },
    selectedPrefectureArea = selectedPrefectureArea?.let { UiPrefecture(it.id, it.name) },
    searchEditScrollPosition = searchEditScrollPosition,
)
