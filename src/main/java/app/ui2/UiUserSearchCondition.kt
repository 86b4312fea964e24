/*
 * Holds one user's job search filters as a single value. The nullable id fields record what is
 * selected, and null means nothing was chosen. Maps keyed by the same ids hold the labels to show.
 * Because it is a data class, copy builds changed conditions, and equality compares every
 * property, including the labels and the scroll position.
 */
package app.ui2

import jp.taltanor.android.baito.foreign.ui.home.model.UiAreaType
import jp.taltanor.android.baito.foreign.ui.home.model.UiSortType
import kotlin.Pair
import kotlinx.collections.immutable.ImmutableList

/**
 * Every default map is a new instance for each construction, because Kotlin evaluates default
 * arguments on each call. The LinkedHashMap fields keep their labels in insertion order. The three
 * var properties can change after construction, and as constructor properties they still take part
 * in equals, hashCode and copy.
 */
data class UiUserSearchCondition(
    val areaTop: UiAreaType? = null,
    val prefectureTopId: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val distanceId: Int? = null,
    val routeId: ImmutableList<String>? = null,
    val areaId: ImmutableList<String>? = null,
    val japaneseLevelId: ImmutableList<Int>? = null,
    val occupationId: ImmutableList<String>? = null,
    val freeword: String? = null,
    val salaryKindId: String? = null,
    val salaryId: String? = null,
    val periodId: ImmutableList<Int>? = null,
    val workingTimezoneId: ImmutableList<Int>? = null,
    val popularConditionId: ImmutableList<Int>? = null,
    val experienceId: ImmutableList<Int>? = null,
    val holidayId: ImmutableList<Int>? = null,
    val accessId: ImmutableList<Int>? = null,
    val welfareId: ImmutableList<Int>? = null,
    val employeeId: Int? = null,
    val address: String? = null,
    val sortType: UiSortType? = null,

    val distanceName: Map<Int, String> = mutableMapOf(),
    val routeName: LinkedHashMap<String, String> = LinkedHashMap<String, String>(),
    val areaName: LinkedHashMap<String, String> = LinkedHashMap<String, String>(),
    val selectedJapaneseLevelName: LinkedHashMap<Int, String> = LinkedHashMap(),
    val occupationName: LinkedHashMap<String, String> = LinkedHashMap(),
    var salaryKindName: String? = null,
    var salaryName: String? = null,
    val periodName: Map<Int, String> = mutableMapOf(),
    val workingTimezoneName: Map<Int, String> = mutableMapOf(),
    val popularConditionName: Map<Int, String> = mutableMapOf(),
    val experienceName: Map<Int, String> = mutableMapOf(),
    val holidayName: Map<Int, String> = mutableMapOf(),
    val accessName: Map<Int, String> = mutableMapOf(),
    val welfareName: Map<Int, String> = mutableMapOf(),
    val employeeName: Map<Int, String> = mutableMapOf(),

    val selectedPrefectureTrain: UiPrefecture? = null,
    val selectedPrefectureArea: UiPrefecture? = null,
    var searchEditScrollPosition: Pair<Int, Int>? = null
)
