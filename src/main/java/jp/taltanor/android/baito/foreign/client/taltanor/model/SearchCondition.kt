package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 求人検索条件。未指定の項目は null で、送信時には省かれる。
 */
@Serializable
data class SearchCondition(
    @SerialName("area_top") val areaTop: String? = null,
    @SerialName("prefecture_top_id") val prefectureTopId: String? = null,
    @SerialName("longitude") val longitude: String? = null,
    @SerialName("latitude") val latitude: String? = null,
    @SerialName("distance_id") val distanceId: Int? = null,
    @SerialName("route_id") val routeId: List<String>? = null,
    @SerialName("area_id") val areaId: List<String>? = null,
    @SerialName("japanese_level_id") val japaneseLevelId: List<Int>? = null,
    @SerialName("occupation_id") val occupationId: List<String>? = null,
    @SerialName("freeword") val freeword: String? = null,
    @SerialName("salary_kind_id") val salaryKindId: String? = null,
    @SerialName("salary_id") val salaryId: String? = null,
    @SerialName("period_id") val periodId: List<Int>? = null,
    @SerialName("working_timezone_id") val workingTimezoneId: List<Int>? = null,
    @SerialName("popular_condition_id") val popularConditionId: List<Int>? = null,
    @SerialName("experience_id") val experienceId: List<Int>? = null,
    @SerialName("holiday_id") val holidayId: List<Int>? = null,
    @SerialName("access_id") val accessId: List<Int>? = null,
    @SerialName("welfare_id") val welfareId: List<Int>? = null,
    @SerialName("employee_id") val employeeId: Int? = null,
    @SerialName("address") val address: String? = null,
    @SerialName("sort_type") val sortType: String? = null,
)
