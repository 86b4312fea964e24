/*
 * Converts between the stored UserSearchCondition and the API SearchCondition. toSearchCondition
 * fills null fields from caller defaults and blanks certain zero values. toUserSearchCondition
 * copies fields back directly, so a round trip does not restore what was replaced or blanked.
 */
package app.jobdetail

import jp.taltanor.android.baito.foreign.client.taltanor.model.SearchCondition
import jp.taltanor.android.baito.foreign.common.value.AreaType
import jp.taltanor.android.baito.foreign.common.value.SortType
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

/**
 * A salaryId of "0" nulls both salaryId and salaryKindId, and an employeeId of 0 becomes null. A
 * null areaTop, prefectureTopId or sortType takes defaultAreaTop, currentPrefectureTopId or
 * OSUSUME.
 */
fun UserSearchCondition.toSearchCondition(
    defaultAreaTop: AreaType,
    currentPrefectureTopId: String?,
): SearchCondition {
    // Coordinates are sent as strings via toString, so 35.5 becomes "35.5".
    return SearchCondition(
        areaTop = (areaTop ?: defaultAreaTop).value,
        prefectureTopId = prefectureTopId ?: currentPrefectureTopId,
        longitude = longitude?.toString(),
        latitude = latitude?.toString(),
        distanceId = distanceId,
        routeId = routeId,
        areaId = areaId,
        japaneseLevelId = japaneseLevelId,
        occupationId = occupationId,
        freeword = freeword,
        salaryKindId = if (salaryId == "0") null else salaryKindId,
        salaryId = if (salaryId == "0") null else salaryId,
        periodId = periodId,
        workingTimezoneId = workingTimezoneId,
        popularConditionId = popularConditionId,
        experienceId = experienceId,
        holidayId = holidayId,
        accessId = accessId,
        welfareId = welfareId,
        employeeId = if (employeeId == 0) null else employeeId,
        address = address,
        sortType = sortType?.value ?: SortType.OSUSUME.value,
    )
}

fun toUserSearchCondition(c: SearchCondition): UserSearchCondition {
    return UserSearchCondition(
        areaTop = AreaType.fromValue(c.areaTop),
        prefectureTopId = c.prefectureTopId,
        longitude = c.longitude?.toDouble(),
        latitude = c.latitude?.toDouble(),
        distanceId = c.distanceId,
        routeId = c.routeId,
        areaId = c.areaId,
        japaneseLevelId = c.japaneseLevelId,
        occupationId = c.occupationId,
        freeword = c.freeword,
        salaryKindId = c.salaryKindId,
        salaryId = c.salaryId,
        periodId = c.periodId,
        workingTimezoneId = c.workingTimezoneId,
        popularConditionId = c.popularConditionId,
        experienceId = c.experienceId,
        holidayId = c.holidayId,
        accessId = c.accessId,
        welfareId = c.welfareId,
        employeeId = c.employeeId,
        address = c.address,
        sortType = SortType.fromValue(c.sortType) ?: SortType.OSUSUME,
    )
}
