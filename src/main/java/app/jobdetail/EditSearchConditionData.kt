/*
 * Bundles the option lists used when editing search conditions. Each field defaults to an empty
 * list or a default-constructed SelectItems, so an instance can be built from just the lists at
 * hand using named arguments.
 */
package app.jobdetail

import jp.taltanor.android.baito.foreign.model.SelectItems

data class EditSearchConditionData(
    val japaneseLevelList: List<JapaneseLevel> = listOf(),
    val salaryKindList: SelectItems = SelectItems(),
    val periodList: List<NamedCode> = listOf(),
    val workingTimezoneList: List<IdNameRecord> = listOf(),
    val popularList: List<Popular> = listOf(),
    val experienceList: List<Experience> = listOf(),
    val holidayList: List<Holiday> = listOf(),
    val accessList: List<Access> = listOf(),
    val welfareList: List<IdNamePair> = listOf(),
    val employeeList: SelectItems = SelectItems(),
)
