package jp.taltanor.android.baito.foreign.ui.search

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import app.jobdetail.City
import app.jobdetail.JobCassette
import app.jobdetail.PagedResult
import app.jobdetail.Occupation1
import app.jobdetail.Occupation2
import app.jobdetail.Section
import app.jobdetail.Spot
import app.jobdetail.TrainCompany
import app.jobdetail.TrainLine
import app.jobdetail.TrainStation
import jp.taltanor.android.baito.foreign.model.JobDetail
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

// Other names the search screens use for the master items' ids and states.
val Occupation1.occupationId: String get() = id
val Occupation2.occupationId: String get() = id
val City.cityId: String get() = id
val Section.sectionId: String get() = id
val Spot.spotId: String get() = id
val TrainCompany.companyId: String get() = id
val TrainLine.lineId: String get() = id
val TrainStation.stationId: String get() = id
/**
 * Reads the isAllChecked() function, not this property.
 */
val City.isAllChecked: Boolean get() = isAllChecked()
val Section.isAllChecked: Boolean get() = isAllChecked()
/**
 * Writes go to the item itself, so every list holding the same item sees the change.
 */
var TrainCompany.isExpanded: Boolean
    get() = expanded
    set(value) { expanded = value }
var TrainLine.isExpanded: Boolean
    get() = expanded
    set(value) { expanded = value }
var TrainStation.isChecked: Boolean
    get() = checked
    set(value) { checked = value }
val UserSearchCondition.occupationIds: List<String>? get() = occupationId
val PagedResult.items: List<JobCassette> get() = list
val JobDetail.applyUrl: String? get() = specialEntryUrl

/**
 * True when both conditions search the same jobs: the ids, places and free word match. Names, the
 * sort order and the edit screen's scroll position are left out.
 */
fun UserSearchCondition.sameAs(other: UserSearchCondition): Boolean = searchFields() == other.searchFields()

/**
 * List equality compares element by element and in order. So [1, 2] and [2, 1] as area ids count
 * as different searches, and null differs from an empty list. areaTop and prefectureTopId are part
 * of the comparison.
 */
private fun UserSearchCondition.searchFields() = listOf(
    areaTop, prefectureTopId, longitude, latitude, distanceId, routeId, areaId, japaneseLevelId, occupationId, freeword,
    salaryKindId, salaryId, periodId, workingTimezoneId, popularConditionId, experienceId, holidayId, accessId, welfareId,
    employeeId, address
)

/** The list's scroll state, to be restored with the layout manager's onRestoreInstanceState. */
fun RecyclerView.capture(): Parcelable? = layoutManager?.onSaveInstanceState()
