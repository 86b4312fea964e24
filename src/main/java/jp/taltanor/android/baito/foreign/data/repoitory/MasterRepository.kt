/*
 * Reads the job-search master data from two DAOs and shapes it into model objects. masterDao holds
 * occupations, areas, salaries and the other lookup tables, while transitDao holds the train
 * prefecture, company, line and station hierarchy. Hierarchical IDs are hyphen-separated, and
 * their segment count selects which table a lookup queries. initializeConditionNames uses those
 * lookups, with DashedIdComparator for ordering, to fill the name maps of a UserSearchCondition.
 * The two update methods fetch from the API, write into the matching DAO and only then record the
 * new version in shared preferences.
 */
package jp.taltanor.android.baito.foreign.data.repoitory

import androidx.core.content.edit
import app.api.MasterApi
import app.jobdetail.Access
import app.jobdetail.City
import app.jobdetail.DistanceFromCurrentLocation
import app.jobdetail.Experience
import app.jobdetail.Holiday
import app.jobdetail.IdNamePair
import app.jobdetail.IdNameRecord
import app.jobdetail.JapaneseLevel
import app.jobdetail.NamedCode
import app.jobdetail.Occupation1
import app.jobdetail.Occupation2
import app.jobdetail.Occupation3
import app.jobdetail.Popular
import app.jobdetail.Section
import app.jobdetail.Spot
import app.jobdetail.TrainCompany
import app.jobdetail.TrainLine
import app.jobdetail.TrainStation
import extensions.replaceWith
import jp.taltanor.android.baito.foreign.data.db.dao.MasterDao
import jp.taltanor.android.baito.foreign.data.db.dao.MasterStationDao
import jp.taltanor.android.baito.foreign.data.repoitory.common.checkResponse
import jp.taltanor.android.baito.foreign.data.repoitory.common.unwrap
import jp.taltanor.android.baito.foreign.model.Prefecture
import jp.taltanor.android.baito.foreign.model.SelectItems
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import logging.ErrorLogger
import preference.PreferenceStore
import java.util.Comparator

/**
 * api is used only by the two update methods, and preferenceStore only to persist the master and
 * station versions after an update.
 */
class MasterRepository(
    val api: MasterApi,
    val masterDao: MasterDao,
    val transitDao: MasterStationDao,
    val preferenceStore: PreferenceStore,
) {
    /**
     * 分野リストを取得する
     */
    suspend fun getOccupationList(): List<Occupation1> {
        // Builds the full three-level occupation tree with one DAO query per occupation1 and
        // another per occupation2, all run in sequence in the caller's coroutine, so the query
        // count grows with the tree size.
        return masterDao.getOccupation1s().map { occupation1 ->
            Occupation1(
                occupation1.occupation1Id,
                occupation1.occupation1Name,
                masterDao.getOccupation2sByOccupation1Id(occupation1.occupation1Id).map { occupation2 ->
                    Occupation2(
                        occupation2.occupation2Id,
                        occupation2.occupation2Name,
                        masterDao.getOccupation3sByOccupation2Id(occupation2.occupation2Id).map { occupation3 ->
                            Occupation3(
                                occupation3.occupation3Id,
                                occupation3.occupation3Name
                            )
                        }
                    )
                }
            )
        }
    }


    /**
     * エリアリストを取得する
     * @param prefectureId String
     * @return List<City>
     */
    suspend fun getAreaCityList(prefectureId: String): List<City> {
        // Only the top level is filtered by prefectureId. Sections and spots are fetched per city
        // and per section, in the same nested way as the occupation tree.
        return masterDao.getCitiesByPrefectureId(prefectureId).map { city ->
            City(city.cityId, city.cityName, masterDao.getSectionsByCityId(city.cityId).map { section ->
                Section(section.sectionId, section.sectionName, masterDao.getSpotsBySectionId(section.sectionId).map { spot ->
                    Spot(spot.spotId, spot.spotName)
                })
            })
        }
    }

    /**
     * 路線リストを取得する
     * @return List<TrainCompany>
     */
    suspend fun getTrainCompanyList(prefectureId: String): List<TrainCompany> {
        // Reads the same kind of three-level tree, companies to lines to stations, but from
        // transitDao rather than masterDao.
        return transitDao.getCompaniesByPrefectureId(prefectureId).map { company ->
            TrainCompany(
                company.id,
                company.name,
                transitDao.getLinesByCompanyId(company.id).map { line ->
                    TrainLine(
                        line.id,
                        line.name,
                        transitDao.getStationsByLineId(line.id).map { station ->
                            TrainStation(station.id, station.name)
                        }
                    )
                }
            )
        }
    }

    /**
     * エリアIDからエリア名を取得する
     *
     * @param areaId String
     * @return String
     */
    suspend fun getAreaName(areaId: String): String {
        // An unknown areaId yields an empty string, so callers cannot tell a missing area from a
        // blank name.
        return masterDao.getAreaById(areaId)?.areaName ?: ""
    }

    /**
     * 検索条件の各IDに対応する名称を設定する
     */
    suspend fun initializeConditionNames(condition: UserSearchCondition) {
        // Route, area and occupation IDs are sorted with this comparator before mapping. Kotlin's
        // toMap keeps insertion order, so the name maps come out in sorted order. For example,
        // ["13-10", "13", "13-2"] becomes keys "13", "13-2", "13-10".
        val comparator = DashedIdComparator()

        // distanceId is a single value: null gives an empty map, and an ID with no master row maps
        // to an empty name.
        condition.distanceName.replaceWith(
            condition.distanceId?.let { distanceId ->
                mapOf(distanceId to (masterDao.getDistanceById(distanceId)?.distanceName ?: ""))
            } ?: emptyMap()
        )

        // Each ID is resolved at the level its segment count implies (see getRouteById). Unknown
        // IDs map to an empty name, and duplicate IDs collapse into one key.
        condition.routeName.replaceWith(
            condition.routeId?.sortedWith(comparator)
                ?.map { routeId -> routeId to (this.getRouteById(routeId)?.second ?: "") }
                ?.toMap()
                ?: emptyMap()
        )

        condition.areaName.replaceWith(
            condition.areaId?.sortedWith(comparator)
                ?.map { areaId -> areaId to (this.getAreaById(areaId)?.second ?: "") }
                ?.toMap()
                ?: emptyMap()
        )

        // Unlike the other lists, this one is not sorted, and levels missing from the master are
        // dropped by mapNotNull instead of mapping to an empty name.
        condition.selectedJapaneseLevelName.replaceWith(
            condition.japaneseLevelId
                ?.mapNotNull { levelId ->
                    masterDao.getJapaneseLevelById(levelId.toInt())?.japaneseLevelName?.let { levelId to it }
                }
                ?.toMap()
                ?: emptyMap()
        )

        // Occupation IDs of one to three segments resolve through getOccupationById. Longer IDs
        // resolve to null and so get an empty name.
        condition.occupationName.replaceWith(
            condition.occupationId?.sortedWith(comparator)
                ?.map { occupationId -> occupationId to (this.getOccupationById(occupationId)?.second ?: "") }
                ?.toMap()
                ?: emptyMap()
        )


        // Plain nullable field: null when no kind is selected or the kind has no master row.
        condition.salaryKindName = condition.salaryKindId?.let { kindId ->
            masterDao.getSalaryKindById(kindId)?.salaryKindName
        }

        // A salary is looked up by kind and ID together, so a name is set only when both are
        // present. The guard makes the two !! reads non-null, since mutable properties of another
        // object cannot be smart-cast.
        condition.salaryName = if (condition.salaryKindId != null && condition.salaryId != null)
            masterDao.getSalaryById(condition.salaryKindId!!, condition.salaryId!!)?.salaryName
        else null

        // From here on, the lists keep the condition's own order. Each ID maps to its master name,
        // or to an empty name if the ID is not found.
        condition.periodName.replaceWith(
            condition.periodId?.map { periodId ->
                periodId to (masterDao.getPeriodById(periodId)?.periodName ?: "")
            }?.toMap() ?: emptyMap()
        )
        condition.workingTimezoneName.replaceWith(
            condition.workingTimezoneId?.map { workingTimezoneId ->
                workingTimezoneId to (masterDao.getWorkingTimezoneById(workingTimezoneId)?.workingTimezoneName ?: "")
            }?.toMap() ?: emptyMap()
        )

        condition.popularConditionName.replaceWith(
            condition.popularConditionId?.map { popularId ->
                popularId to (masterDao.getPopularById(popularId)?.popularName ?: "")
            }?.toMap() ?: emptyMap()
        )

        condition.experienceName.replaceWith(
            condition.experienceId?.map { experienceId ->
                experienceId to (masterDao.getExperienceById(experienceId)?.experienceName ?: "")
            }?.toMap() ?: emptyMap()
        )
        condition.holidayName.replaceWith(
            condition.holidayId?.map { holidayId ->
                holidayId to (masterDao.getHolidayById(holidayId)?.holidayName ?: "")
            }?.toMap() ?: emptyMap()
        )
        condition.accessName.replaceWith(
            condition.accessId?.map { accessId ->
                accessId to (masterDao.getAccessById(accessId)?.accessName ?: "")
            }?.toMap() ?: emptyMap()
        )
        condition.welfareName.replaceWith(
            condition.welfareId?.map { welfareId ->
                welfareId to (masterDao.getWelfareById(welfareId)?.welfareName ?: "")
            }?.toMap() ?: emptyMap()
        )
        // employeeId is a single Int, so this map holds at most one entry.
        condition.employeeName.replaceWith(
            condition.employeeId?.let { employeeId: Int ->
                mapOf(employeeId to (masterDao.getEmployeeById(employeeId)?.employeeName ?: ""))
            } ?: emptyMap()
        )
    }

    /**
     * 経験の種類マスターを取得する
     * @return List<Experience>
     */
    suspend fun getExperienceList(): List<Experience> {
        return masterDao.getExperiences().map { Experience(it.experienceId, it.experienceName) }
    }

    /**
     * 休日の種類マスターを取得する
     * @return List<Holiday>
     */
    suspend fun getHolidayList(): List<Holiday> {
        return masterDao.getHolidays().map { Holiday(it.holidayId, it.holidayName) }
    }

    /**
     * アクセスの種類マスターを取得する
     * @return List<Access>
     */
    suspend fun getAccessList(): List<Access> {
        return masterDao.getAccessEntities().map { Access(it.accessId, it.accessName) }
    }

    /**
     * 福利厚生マスターを取得する
     * @return List<IdNamePair>
     */
    suspend fun getWelfareList(): List<IdNamePair> {
        return masterDao.getWelfares().map { IdNamePair(it.welfareId, it.welfareName) }
    }


    /**
     * 給与の種類マスターを取得する
     * @return SelectItems
     */
    suspend fun getSalaryKindList(): SelectItems {
        // associate keeps the last name if two rows share a salaryKindId.
        return SelectItems(masterDao.getSalaryKinds().associate { it.salaryKindId to it.salaryKindName })
    }

    /**
     * 給与の種類IDによって給与マスターを取得する
     * @return SelectItems
     */
    suspend fun getSalaryList(salaryKindId: String): SelectItems {
        // Only salaries belonging to the given kind are returned, keyed by salaryId.
        return SelectItems(masterDao.getSalaries(salaryKindId).associate { it.salaryId to it.salaryName })
    }

    /**
     * 距離マスターを取得する
     * @return List<DistanceFromCurrentLocation>
     */
    suspend fun getDistanceList(): List<DistanceFromCurrentLocation> {
        return masterDao.getDistances().map { DistanceFromCurrentLocation(it.distanceId, it.distanceName) }
    }

    /**
     * 期間マスターを取得する
     * @return List<NamedCode>
     */
    suspend fun getPeriodList(): List<NamedCode> {
        return masterDao.getPeriods().map { NamedCode(it.periodId, it.periodName) }
    }

    /**
     * 業務時間帯の種類マスターを取得する
     * @return List<IdNameRecord>
     */
    suspend fun getWorkingTimezoneList(): List<IdNameRecord> {
        return masterDao.getWorkingTimezones().map { IdNameRecord(it.workingTimezoneId, it.workingTimezoneName) }
    }

    /**
     * こだわり条件マスターを取得する
     * @return List<Popular>
     */
    suspend fun getPopularList(): List<Popular> {
        return masterDao.getPopulars().map { Popular(it.popularId, it.popularName) }
    }

    /**
     * 日本語レベルマスターを取得する
     * @return List<JapaneseLevel>
     */
    suspend fun getJapaneseLevelList(): List<JapaneseLevel> {
        return masterDao.getJapaneseLevels()
            .map { JapaneseLevel(it.japaneseLevelId, it.japaneseLevelName, it.japaneseLevelTitle, it.japaneseLevelSubtitle) }
    }

    /**
     * 雇用形態マスターを取得する
     * @return SelectItems
     */
    suspend fun getEmployeeList(): SelectItems {
        // The Int employeeId is turned into a String key so it fits SelectItems, which is built
        // from String-keyed maps elsewhere in this file.
        return SelectItems(masterDao.getEmployees().associate { it.employeeId.toString() to it.employeeName })
    }

    /**
     * 分野IDによって分野マスターを取得する
     * @param occupationId String
     * @return Pair<String, String>?
     */
    suspend fun getOccupationById(occupationId: String): Pair<String, String>? {
        // The segment count picks the table: "5" queries occupation1, "5-2" queries occupation2,
        // and "5-2-7" queries occupation3. Four or more segments return null without a query.
        return when (occupationId.split("-").size) {
            1 -> masterDao.getOccupation1ById(occupationId)?.let { Pair(it.occupation1Id, it.occupation1Name) }
            2 -> masterDao.getOccupation2ById(occupationId)?.let { Pair(it.occupation2Id, it.occupation2Name) }
            3 -> masterDao.getOccupation3ById(occupationId)?.let { Pair(it.occupation3Id, it.occupation3Name) }
            else -> null
        }
    }

    /**
     * 電車路線IDによって電車路線マスターを取得する
     * @param routeId String
     * @return Pair<String, String>?
     */
    suspend fun getRouteById(routeId: String): Pair<String, String>? {
        // Same scheme over the transit tables, with four levels: prefecture, company, line and
        // station.
        return when (routeId.split("-").size) {
            1 -> transitDao.getPrefectureById(routeId)?.let { Pair(it.id, it.name) }
            2 -> transitDao.getCompanyById(routeId)?.let { Pair(it.id, it.name) }
            3 -> transitDao.getLineById(routeId)?.let { Pair(it.id, it.name) }
            4 -> transitDao.getStationById(routeId)?.let { Pair(it.id, it.name) }
            else -> null
        }
    }

    /**
     * エリアIDによってエリアマスターを取得する
     * @param areaId String
     * @return Pair<String, String>?
     */
    suspend fun getAreaById(areaId: String): Pair<String, String>? {
        // Four levels from masterDao: prefecture, city, section and spot. Its prefecture table is
        // read through masterDao, while getRouteById reads its own through transitDao.
        return when (areaId.split("-").size) {
            1 -> masterDao.getPrefectureById(areaId)?.let { Pair(it.prefectureId, it.prefectureName) }
            2 -> masterDao.getCityById(areaId)?.let { Pair(it.cityId, it.cityName) }
            3 -> masterDao.getSectionById(areaId)?.let { Pair(it.sectionId, it.sectionName) }
            4 -> masterDao.getSpotById(areaId)?.let { Pair(it.spotId, it.spotName) }
            else -> null
        }
    }

    /**
     * 住所都道府県リストマスターを取得する
     * @return List<Prefecture>
     */
    suspend fun getPrefectureList(areaId: String): List<Prefecture> {
        // Returns only the prefectures linked to the given areaId.
        return masterDao.getPrefecturesByAreaId(areaId).map { Prefecture(it.prefectureId, it.prefectureName) }
    }

    /**
     * マスターデータ更新処理
     * @param newVersion Int
     */
    suspend fun updateMaster(newVersion: Int) {
        // The common block is checked only when the response carries one. If it is null, the check
        // is skipped and the data is written as is.
        val response = api.getMaster().unwrap()
        response.common?.checkResponse()
        masterDao.updateMaster(response)
        // The version is written only after the DAO update returns. If unwrap, the check or the
        // write throws, the stored version is left unchanged.
        preferenceStore.sharedPreferences.edit { putInt("key_master_version", newVersion) }
        ErrorLogger.log("マスター更新完了")
    }

    /**
     * 路線/駅マスターデータを更新
     * @param newVersion Int
     */
    suspend fun updateMasterStation(newVersion: Int) {
        val response = api.getMasterStation().unwrap()
        response.common?.checkResponse()
        transitDao.updateMasterStation(response)
        // Uses a separate preference key from the general master, so the two datasets are
        // versioned independently.
        preferenceStore.sharedPreferences.edit { putInt("key_station_master_version", newVersion) }
        ErrorLogger.log("駅マスター更新完了")
    }

    /**
     * Returns flat (id, name) pairs for one company's lines, without the nested stations that
     * getTrainCompanyList builds.
     */
    suspend fun getLineList(companyId: String): List<Pair<String, String>> {
        return transitDao.getLinesByCompanyId(companyId)
            .map { Pair(it.id, it.name) }
    }

    /**
     * ハイフン区切りのエリアIDから各階層の名称を連結して返す
     * @param areaId String
     * @return String?
     */
    suspend fun getAbsoluteAreaById(areaId: String): String? {
        // Each level is looked up by the prefix of the ID up to that level. For "13-2-5", the
        // lookups are prefecture "13", city "13-2" and section "13-2-5", giving "A-B-C-" with a
        // trailing hyphen.
        val ids = areaId.split("-")
        val names = StringBuilder()
        for (i in ids.indices) {
            val name = when (i) {
                0 -> masterDao.getPrefectureById(ids[0])?.prefectureName
                1 -> masterDao.getCityById(ids[0] + "-" + ids[1])?.cityName
                2 -> masterDao.getSectionById(ids[0] + "-" + ids[1] + "-" + ids[2])?.sectionName
                3 -> masterDao.getSpotById(ids[0] + "-" + ids[1] + "-" + ids[2] + "-" + ids[3])?.spotName
                else -> null
            } ?: break
            names.append(name).append("-")
        }
        return names.toString().takeIf { it.isNotBlank() }
    }

    /**
     * ハイフン区切りの電車路線IDから各階層の名称を連結して返す
     * @param routeId String
     * @return String?
     */
    suspend fun getAbsoluteRouteById(routeId: String): String? {
        // Same prefix walk over the transit tables: prefecture, company, line and station. It also
        // stops at the first missing name and leaves a trailing hyphen.
        val ids = routeId.split("-")
        val names = StringBuilder()
        for (i in ids.indices) {
            val name = when (i) {
                0 -> transitDao.getPrefectureById(ids[0])?.name
                1 -> transitDao.getCompanyById(ids[0] + "-" + ids[1])?.name
                2 -> transitDao.getLineById(ids[0] + "-" + ids[1] + "-" + ids[2])?.name
                3 -> transitDao.getStationById(ids[0] + "-" + ids[1] + "-" + ids[2] + "-" + ids[3])?.name
                else -> null
            } ?: break
            names.append(name).append("-")
        }
        return names.toString().takeIf { it.isNotBlank() }
    }

    /**
     * ハイフン区切りの分野IDから各階層の名称を連結して返す
     * @param occupationId String
     * @return String?
     */
    suspend fun getAbsoluteOccupationById(occupationId: String): String? {
        // Occupations have only three levels, so a fourth segment reaches else and ends the loop.
        val ids = occupationId.split("-")
        val names = StringBuilder()
        for (i in ids.indices) {
            val name = when (i) {
                0 -> masterDao.getOccupation1ById(ids[0])?.occupation1Name
                1 -> masterDao.getOccupation2ById(ids[0] + "-" + ids[1])?.occupation2Name
                2 -> masterDao.getOccupation3ById(ids[0] + "-" + ids[1] + "-" + ids[2])?.occupation3Name
                else -> null
            } ?: break
            names.append(name).append("-")
        }
        return names.toString().takeIf { it.isNotBlank() }
    }

    /**
     * ハイフン区切りのIDを階層数、次に各階層の数値の順で比較する
     */
    class DashedIdComparator : Comparator<String> {
        /**
         * IDs with fewer segments sort first, so "2" comes before "1-1". IDs with the same count
         * are compared segment by segment as numbers, so "1-9" comes before "1-10".
         */
        override fun compare(o1: String, o2: String): Int {
            val a1 = o1.split("-")
            val a2 = o2.split("-")
            var result = a1.size.compareTo(a2.size)
            if (result == 0) {
                for (i in a1.indices) {
                    // A non-numeric segment counts as Int.MAX_VALUE, so it sorts after every
                    // number. Two non-numeric segments compare equal, and the comparison moves on
                    // to the next segment. Indexing a2 with a1's indices works here because the
                    // sizes are already known to be equal.
                    result = (a1[i].toIntOrNull() ?: Int.MAX_VALUE)
                        .compareTo(a2[i].toIntOrNull() ?: Int.MAX_VALUE)
                    if (result != 0) break
                }
            }
            return result
        }
    }
}
