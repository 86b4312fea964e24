/*
 * Holds a user's job-search filters: the selected IDs as nullable scalars and lists, display-name
 * maps keyed by those IDs, two selected prefectures and a scroll position. Two getters build
 * display strings from the name maps: one joins the address with a distance label, the other joins
 * salary and option names into an underscore-separated key. The object moves between Android
 * components as a Parcelable. writeToParcel writes every field in declaration order, and the
 * Parcel constructor reads them back in that same order with the same presence flags and count
 * prefixes, so any change to one must be mirrored in the other.
 */
package jp.taltanor.android.baito.foreign.model

import android.os.Parcel
import android.os.Parcelable
import jp.taltanor.android.baito.foreign.common.value.AreaType
import jp.taltanor.android.baito.foreign.common.value.SortType

/**
 * ユーザが画面上で指定した検索条件指定パラメータの Data Class
 */
data class UserSearchCondition(
    val areaTop: AreaType? = null,
    val prefectureTopId: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val distanceId: Int? = null,
    val routeId: List<String>? = null,
    val areaId: List<String>? = null,
    val japaneseLevelId: List<Int>? = null,
    val occupationId: List<String>? = null,
    val freeword: String? = null,
    val salaryKindId: String? = null,
    val salaryId: String? = null,
    val periodId: List<Int>? = null,
    val workingTimezoneId: List<Int>? = null,
    val popularConditionId: List<Int>? = null,
    val experienceId: List<Int>? = null,
    val holidayId: List<Int>? = null,
    val accessId: List<Int>? = null,
    val welfareId: List<Int>? = null,
    val employeeId: Int? = null,
    val address: String? = null,
    val sortType: SortType? = null,
    val distanceName: Map<Int, String> = mutableMapOf(),
    val routeName: LinkedHashMap<String, String> = linkedMapOf(),
    val areaName: LinkedHashMap<String, String> = linkedMapOf(),
    val selectedJapaneseLevelName: LinkedHashMap<Int, String> = linkedMapOf(),
    val occupationName: LinkedHashMap<String, String> = linkedMapOf(),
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

    val selectedPrefectureTrain: Prefecture? = null,
    val selectedPrefectureArea: Prefecture? = null,

    var searchEditScrollPosition: Pair<Int, Int>? = null
) : Parcelable {

    // Null whenever distanceId is null, even if address is set. Otherwise the label is looked up
    // by distanceId, and a missing address or label is printed as "null" by the string template.
    // For example, address "Ueno" with distanceName {2 to "1km"} and distanceId 2 gives "Ueno
    // 1km".
    val addressWithDistance: String?
        get() {
            return distanceId?.let {
                "$address ${distanceName[it]}"
            }
        }

    // Only salary and the option-name maps feed this key. Distance, route, area, Japanese level,
    // occupation and freeword are left out. Every appended part ends with "_", so a non-null
    // result always ends with "_". For example, salary "Hourly"/"1000" plus periodName {1 to
    // "Short"} gives "Hourly＞1000_Short_".
    val searchKey: String?
        get() {
            val buffer = StringBuilder()
            // The salary segment appears only when both salary names are set.
            joinSalaryNames()?.let {
                buffer.append(it).append("_")
            }
            // Maps are appended in a fixed order, period through employee, and each map
            // contributes its values in its own iteration order. Reordering these lines changes
            // the key.
            periodName.forEach { buffer.append(it.value).append("_") }
            workingTimezoneName.forEach { buffer.append(it.value).append("_") }
            popularConditionName.forEach { buffer.append(it.value).append("_") }
            experienceName.forEach { buffer.append(it.value).append("_") }
            holidayName.forEach { buffer.append(it.value).append("_") }
            accessName.forEach { buffer.append(it.value).append("_") }
            welfareName.forEach { buffer.append(it.value).append("_") }
            // Employee entries with key 0 are dropped, so that option never contributes to the
            // key.
            employeeName.filterNot { it.key == 0 }.forEach { buffer.append(it.value).append("_") }
            // Each segment ends with "_", so the buffer is blank only when nothing was appended.
            // In that case the key is null rather than "".
            return buffer.toString().ifBlank { null }
        }

    // Joins kind and amount with a full-width "＞". For example, "Hourly" and "1000" give
    // "Hourly＞1000".
    fun joinSalaryNames(): String? {
        // Both names must be non-null. One name alone yields nothing.
        return if (salaryKindName != null && salaryName != null) {
            "${salaryKindName}＞${salaryName}"
        } else {
            null
        }
    }

    // Reads fields in exactly the order writeToParcel writes them. A leading int of 0 marks an
    // absent nullable value. Enums are rebuilt with valueOf from the written name, which throws
    // IllegalArgumentException if the constant no longer exists. String lists use
    // createStringArrayList, which pairs with writeStringList and restores null on its own.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) AreaType.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) {
            // A flag of 0 restores null. A flag of 1 followed by size 0 restores an empty list, so
            // null and empty stay distinct.
            null
        } else {
            val size = parcel.readInt()
            // Reads exactly size ints, which keeps the parcel cursor aligned for the next field.
            List(size) { parcel.readInt() }
        },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            List(size) { parcel.readInt() }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            List(size) { parcel.readInt() }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            List(size) { parcel.readInt() }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            List(size) { parcel.readInt() }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            List(size) { parcel.readInt() }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            List(size) { parcel.readInt() }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            List(size) { parcel.readInt() }
        },
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) SortType.valueOf(parcel.readString()!!) else null,
        mutableMapOf<Int, String>().apply {
            // A count is read first, then that many key/value pairs. Entries are inserted in
            // parcel order, so the rebuilt map iterates in the order the writer walked it.
            val itemCount = parcel.readInt()
            repeat(itemCount) {
                put(parcel.readInt(), parcel.readString()!!)
            }
        },
        linkedMapOf<String, String>().apply {
            // linkedMapOf keeps the written order of route entries after restoring.
            val itemCount = parcel.readInt()
            repeat(itemCount) {
                put(parcel.readString()!!, parcel.readString()!!)
            }
        },
        linkedMapOf<String, String>().apply {
            val itemCount = parcel.readInt()
            repeat(itemCount) {
                put(parcel.readString()!!, parcel.readString()!!)
            }
        },
        linkedMapOf<Int, String>().apply {
            val itemCount = parcel.readInt()
            repeat(itemCount) {
                put(parcel.readInt(), parcel.readString()!!)
            }
        },
        linkedMapOf<String, String>().apply {
            val itemCount = parcel.readInt()
            repeat(itemCount) {
                put(parcel.readString()!!, parcel.readString()!!)
            }
        },
        parcel.readString(),
        parcel.readString(),
        mutableMapOf<Int, String>().apply {
            val itemCount = parcel.readInt()
            repeat(itemCount) {
                put(parcel.readInt(), parcel.readString()!!)
            }
        },
        mutableMapOf<Int, String>().apply {
            val itemCount = parcel.readInt()
            repeat(itemCount) {
                put(parcel.readInt(), parcel.readString()!!)
            }
        },
        mutableMapOf<Int, String>().apply {
            val itemCount = parcel.readInt()
            repeat(itemCount) {
                put(parcel.readInt(), parcel.readString()!!)
            }
        },
        mutableMapOf<Int, String>().apply {
            val itemCount = parcel.readInt()
            repeat(itemCount) {
                put(parcel.readInt(), parcel.readString()!!)
            }
        },
        mutableMapOf<Int, String>().apply {
            val itemCount = parcel.readInt()
            repeat(itemCount) {
                put(parcel.readInt(), parcel.readString()!!)
            }
        },
        mutableMapOf<Int, String>().apply {
            val itemCount = parcel.readInt()
            repeat(itemCount) {
                put(parcel.readInt(), parcel.readString()!!)
            }
        },
        mutableMapOf<Int, String>().apply {
            val itemCount = parcel.readInt()
            repeat(itemCount) {
                put(parcel.readInt(), parcel.readString()!!)
            }
        },
        mutableMapOf<Int, String>().apply {
            val itemCount = parcel.readInt()
            repeat(itemCount) {
                put(parcel.readInt(), parcel.readString()!!)
            }
        },
        if (parcel.readInt() != 0) Prefecture.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Prefecture.CREATOR.createFromParcel(parcel) else null,
        parcel.readSerializable() as Pair<Int, Int>?
    )

    // Each field is written in declaration order. Nullable scalars, enums and int lists get a 1/0
    // presence flag, and the Parcel constructor consumes the same flags.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (areaTop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Enums are stored by name. A rename breaks reading of data written before it.
            parcel.writeString(areaTop.name)
        }
        // writeString accepts null, and readString returns it, so plain nullable strings need no
        // flag.
        parcel.writeString(prefectureTopId)

        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (distanceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distanceId)
        }
        // writeStringList records null itself, matching createStringArrayList on the read side.
        parcel.writeStringList(routeId)
        parcel.writeStringList(areaId)
        if (japaneseLevelId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size precedes the elements so the reader knows how many ints to consume.
            parcel.writeInt(japaneseLevelId.size)
            japaneseLevelId.forEach { parcel.writeInt(it) }
        }
        parcel.writeStringList(occupationId)
        parcel.writeString(freeword)
        parcel.writeString(salaryKindId)
        parcel.writeString(salaryId)
        if (periodId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(periodId.size)
            periodId.forEach { parcel.writeInt(it) }
        }
        if (workingTimezoneId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(workingTimezoneId.size)
            workingTimezoneId.forEach { parcel.writeInt(it) }
        }
        if (popularConditionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(popularConditionId.size)
            popularConditionId.forEach { parcel.writeInt(it) }
        }
        if (experienceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(experienceId.size)
            experienceId.forEach { parcel.writeInt(it) }
        }
        if (holidayId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(holidayId.size)
            holidayId.forEach { parcel.writeInt(it) }
        }
        if (accessId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accessId.size)
            accessId.forEach { parcel.writeInt(it) }
        }
        if (welfareId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(welfareId.size)
            welfareId.forEach { parcel.writeInt(it) }
        }
        if (employeeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(employeeId)
        }
        parcel.writeString(address)
        if (sortType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(sortType.name)
        }
        // Name maps are non-null, so no flag is written, only the entry count followed by
        // key/value pairs. An empty map writes a single 0.
        parcel.writeInt(distanceName.size)
        distanceName.forEach { entry ->
            parcel.writeInt(entry.key)
            parcel.writeString(entry.value)
        }
        parcel.writeInt(routeName.size)
        routeName.forEach { entry ->
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
        parcel.writeInt(areaName.size)
        areaName.forEach { entry ->
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
        parcel.writeInt(selectedJapaneseLevelName.size)
        selectedJapaneseLevelName.forEach { entry ->
            parcel.writeInt(entry.key)
            parcel.writeString(entry.value)
        }
        parcel.writeInt(occupationName.size)
        occupationName.forEach { entry ->
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
        // These are vars, so the values captured are whatever they hold at write time.
        parcel.writeString(salaryKindName)
        parcel.writeString(salaryName)
        parcel.writeInt(periodName.size)
        periodName.forEach { entry ->
            parcel.writeInt(entry.key)
            parcel.writeString(entry.value)
        }
        parcel.writeInt(workingTimezoneName.size)
        workingTimezoneName.forEach { entry ->
            parcel.writeInt(entry.key)
            parcel.writeString(entry.value)
        }
        parcel.writeInt(popularConditionName.size)
        popularConditionName.forEach { entry ->
            parcel.writeInt(entry.key)
            parcel.writeString(entry.value)
        }
        parcel.writeInt(experienceName.size)
        experienceName.forEach { entry ->
            parcel.writeInt(entry.key)
            parcel.writeString(entry.value)
        }
        parcel.writeInt(holidayName.size)
        holidayName.forEach { entry ->
            parcel.writeInt(entry.key)
            parcel.writeString(entry.value)
        }
        parcel.writeInt(accessName.size)
        accessName.forEach { entry ->
            parcel.writeInt(entry.key)
            parcel.writeString(entry.value)
        }
        parcel.writeInt(welfareName.size)
        welfareName.forEach { entry ->
            parcel.writeInt(entry.key)
            parcel.writeString(entry.value)
        }
        parcel.writeInt(employeeName.size)
        employeeName.forEach { entry ->
            parcel.writeInt(entry.key)
            parcel.writeString(entry.value)
        }

        if (selectedPrefectureTrain == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested Prefecture is written inline after its flag. The reader must call
            // Prefecture.CREATOR at this same position.
            selectedPrefectureTrain.writeToParcel(parcel, flags)
        }

        if (selectedPrefectureArea == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedPrefectureArea.writeToParcel(parcel, flags)
        }

        // Pair is Serializable, so it is written with Java serialization, and null is allowed. The
        // reader restores it with an unchecked cast.
        parcel.writeSerializable(searchEditScrollPosition)
    }

    // 0 means no special contents, such as file descriptors, are flattened.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSearchCondition> = object : Parcelable.Creator<UserSearchCondition> {
            override fun createFromParcel(parcel: Parcel): UserSearchCondition {
                return UserSearchCondition(parcel)
            }

            override fun newArray(size: Int): Array<UserSearchCondition?> {
                // Supplies correctly typed arrays for Parcel array reads. Slots start null and are
                // filled by the framework.
                return arrayOfNulls(size)
            }
        }
    }
}
