/*
 * Lets the search condition editor and deep links use their own names for UserSearchCondition's
 * fields. Extension properties alias single fields and read them at each call, holding no state of
 * their own. A copy overload turns editor-named arguments into the real copy call and puts every
 * name map into a new LinkedHashMap, so the result keeps insertion order and shares no map with
 * the original. A factory maps deep-link parameters onto the constructor, with trafficIds going to
 * accessId and treatmentIds to welfareId. The file-wide suppression covers the unchecked
 * MutableMap casts.
 */
@file:Suppress("UNCHECKED_CAST")

package jp.taltanor.android.baito.foreign.ui.search

import app.jobdetail.Experience
import app.jobdetail.Holiday
import app.jobdetail.NamedCode
import jp.taltanor.android.baito.foreign.common.value.SortType
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

// Other names the condition editor uses for UserSearchCondition's fields. The name maps are edited
// in place (they are created as mutable maps).
val UserSearchCondition.accesses get() = accessId
/**
 * On the JVM this cast accepts any map without checking its type arguments, so edits through it
 * work only when the stored map takes writes. A read-only map throws UnsupportedOperationException
 * on the first put or remove. The same holds for every Names alias cast below.
 */
val UserSearchCondition.accessNames get() = accessName as MutableMap<Int, String>
val UserSearchCondition.welfares get() = welfareId
val UserSearchCondition.welfareNames get() = welfareName as MutableMap<Int, String>
val UserSearchCondition.periods get() = periodId
val UserSearchCondition.periodNames get() = periodName as MutableMap<Int, String>
val UserSearchCondition.workingTimezones get() = workingTimezoneId
val UserSearchCondition.workingTimezoneNames get() = workingTimezoneName as MutableMap<Int, String>
val UserSearchCondition.populars get() = popularConditionId
val UserSearchCondition.popularNames get() = popularConditionName as MutableMap<Int, String>
val UserSearchCondition.experiences get() = experienceId
val UserSearchCondition.experienceNames get() = experienceName as MutableMap<Int, String>
val UserSearchCondition.holidays get() = holidayId
val UserSearchCondition.holidayNames get() = holidayName as MutableMap<Int, String>
/**
 * A single nullable id rather than a list, matching copy's employmentType parameter.
 */
val UserSearchCondition.employmentType get() = employeeId
/**
 * Only the capitalisation differs from the stored freeword field.
 */
val UserSearchCondition.freeWord get() = freeword
val UserSearchCondition.salaryKind get() = salaryKindId
val UserSearchCondition.salary get() = salaryId
/**
 * currentLocation reads the distance id, while the coordinates stay under latitude and longitude.
 */
val UserSearchCondition.currentLocation get() = distanceId
/**
 * stations reads routeId, which copy fills from stations, or from lines when stations is null.
 */
val UserSearchCondition.stations get() = routeId
/**
 * Returned without a cast, so it keeps the field's declared type, as areaNames, japaneseLevelNames
 * and occupationNames also do.
 */
val UserSearchCondition.stationNames get() = routeName
val UserSearchCondition.areas get() = areaId
val UserSearchCondition.areaNames get() = areaName
val UserSearchCondition.japaneseLevelNames get() = selectedJapaneseLevelName
/**
 * The same field is also exposed as occupationIds in SearchModelAliases.
 */
val UserSearchCondition.occupations get() = occupationId
val UserSearchCondition.occupationNames get() = occupationName
/**
 * A function rather than a property, and it returns addressWithDistance unchanged.
 */
fun UserSearchCondition.locationText() = addressWithDistance

/**
 * copy() under the editor's names: stations/lines are the route ids, currentLocation the distance,
 * prefectures the address and prefectureNames the distance names.
 */
fun UserSearchCondition.copy(
    latitude: Double? = this.latitude,
    longitude: Double? = this.longitude,
    currentLocation: Int? = distanceId,
    prefectures: String? = address,
    prefectureNames: Map<Int, String>? = distanceName,
    stations: List<String>? = routeId,
    lines: List<String>? = routeId,
    stationNames: Map<String, String>? = routeName,
    lineNames: Map<String, String>? = routeName,
    areas: List<String>? = areaId,
    areaNames: Map<String, String> = areaName,
    japaneseLevels: List<Int>? = japaneseLevelId,
    japaneseLevelNames: Map<Int, String> = selectedJapaneseLevelName,
    occupations: List<String>? = occupationId,
    occupationNames: Map<String, String> = occupationName,
    freeWord: String? = freeword,
    salaryKind: String? = salaryKindId,
    salary: String? = salaryId,
    periods: List<Int>? = periodId,
    periodNames: Map<Int, String> = periodName,
    workingTimezones: List<Int>? = workingTimezoneId,
    workingTimezoneNames: Map<Int, String> = workingTimezoneName,
    populars: List<Int>? = popularConditionId,
    popularNames: Map<Int, String> = popularConditionName,
    experiences: List<Int>? = experienceId,
    experienceNames: Map<Int, String> = experienceName,
    holidays: List<Int>? = holidayId,
    holidayNames: Map<Int, String> = holidayName,
    accesses: List<Int>? = accessId,
    accessNames: Map<Int, String> = accessName,
    welfares: List<Int>? = welfareId,
    welfareNames: Map<Int, String> = welfareName,
    employmentType: Int? = employeeId,
): UserSearchCondition = copy(
    latitude = latitude, longitude = longitude, distanceId = currentLocation, address = prefectures,
    distanceName = LinkedHashMap(prefectureNames ?: emptyMap()),
    routeId = stations ?: lines, routeName = LinkedHashMap(stationNames ?: lineNames ?: emptyMap()),
    areaId = areas, areaName = LinkedHashMap(areaNames),
    japaneseLevelId = japaneseLevels, selectedJapaneseLevelName = LinkedHashMap(japaneseLevelNames),
    occupationId = occupations, occupationName = LinkedHashMap(occupationNames),
    freeword = freeWord, salaryKindId = salaryKind, salaryId = salary,
    periodId = periods, periodName = LinkedHashMap(periodNames), workingTimezoneId = workingTimezones, workingTimezoneName = LinkedHashMap(workingTimezoneNames),
    popularConditionId = populars, popularConditionName = LinkedHashMap(popularNames), experienceId = experiences, experienceName = LinkedHashMap(experienceNames),
    holidayId = holidays, holidayName = LinkedHashMap(holidayNames), accessId = accesses, accessName = LinkedHashMap(accessNames),
    welfareId = welfares, welfareName = LinkedHashMap(welfareNames), employeeId = employmentType,
)

// Other names for the master items' ids.
val NamedCode.id get() = code
/**
 * Together with NamedCode.id above, this lets each master item be read through one id name,
 * whatever its own field is called.
 */
val Experience.id get() = experienceId
val Holiday.id get() = holidayId

/** The condition of a search deep link, under its query parameter names. */
fun UserSearchCondition(
    longitude: Double?, latitude: Double?, distance: Int?, routeIds: List<String>?, areaIds: List<String>?,
    japaneseLevelIds: List<Int>?, occupationIds: List<String>?, freeword: String?, salaryKindId: String?,
    salaryValueId: String?, periodIds: List<Int>?, workTimezoneIds: List<Int>?, popularConditionIds: List<Int>?,
    experienceIds: List<Int>?, holidayIds: List<Int>?, trafficIds: List<Int>?, treatmentIds: List<Int>?,
    employeeId: Int?, address: String?, sortType: SortType?,
) = UserSearchCondition(
    longitude = longitude, latitude = latitude, distanceId = distance, routeId = routeIds, areaId = areaIds,
    japaneseLevelId = japaneseLevelIds, occupationId = occupationIds, freeword = freeword, salaryKindId = salaryKindId,
    salaryId = salaryValueId, periodId = periodIds, workingTimezoneId = workTimezoneIds, popularConditionId = popularConditionIds,
    experienceId = experienceIds, holidayId = holidayIds, accessId = trafficIds, welfareId = treatmentIds,
    employeeId = employeeId, address = address, sortType = sortType,
)
