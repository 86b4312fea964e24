/*
 * Declares the read and replace operations on the master tables that MasterDataDaoImpl implements
 * with Room. The lists follow parent-child chains, such as occupation levels or prefecture to
 * city, section and spot, so a picker loads one level per parent id. Single lookups return null
 * when no row has the id. updateMaster is the only write and is meant to follow a master API
 * fetch.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import app.master.*
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiMasterGet

/**
 * Reads of the master tables (lists in display order) and the full replace from the master API.
 */
interface MasterDao {
    /**
     * Only the first occupation level is read without a parent; the second and third are read per
     * parent id.
     */
    suspend fun getOccupation1s(): List<Occupation1Entity>
    suspend fun getOccupation2sByOccupation1Id(occupation1Id: String): List<Occupation2Entity>
    suspend fun getOccupation3sByOccupation2Id(occupation2Id: String): List<Occupation3Entity>
    /**
     * The occupation ById methods return null for an id that has no row, so callers must handle
     * stale ids kept from a previous master.
     */
    suspend fun getOccupation1ById(id: String): Occupation1Entity?
    suspend fun getOccupation2ById(id: String): Occupation2Entity?
    suspend fun getOccupation3ById(id: String): Occupation3Entity?

    suspend fun getAreaById(areaId: String): AreaEntity?
    suspend fun getPrefectures(): List<PrefectureEntity>
    /**
     * Gives prefectures of one area; getPrefectures above gives all of them.
     */
    suspend fun getPrefecturesByAreaId(areaId: String): List<PrefectureEntity>
    /**
     * Returns null when the id has no row, as every ById lookup here does.
     */
    suspend fun getPrefectureById(id: String): PrefectureEntity?
    suspend fun getCitiesByPrefectureId(prefectureId: String): List<CityEntity>
    /**
     * Reads the search city table. Application-form cities come from getCities, which reads a
     * separate table.
     */
    suspend fun getCityById(id: String): CityEntity?
    suspend fun getSectionsByCityId(cityId: String): List<SectionEntity>
    /**
     * Sections belong to a city and spots to a section; each level is keyed by its parent's id.
     */
    suspend fun getSectionById(id: String): SectionEntity?
    suspend fun getSpotsBySectionId(sectionId: String): List<SpotEntity>
    /**
     * Returns null when no spot has the id.
     */
    suspend fun getSpotById(id: String): SpotEntity?

    /** 応募フォームの市区町村 (apply_city) */
    suspend fun getCities(prefectureId: String): List<ApplyCityEntity>
    /**
     * The job types come from the job list of the master response.
     */
    suspend fun getJobTypes(): List<JobEntity>

    /**
     * Masters whose ids are numbers take Int ids; the area, occupation and salary masters use
     * String ids.
     */
    suspend fun getDistances(): List<DistanceEntity>
    /**
     * The id is matched against the stored distance value.
     */
    suspend fun getDistanceById(id: Int): DistanceEntity?
    suspend fun getJapaneseLevels(): List<JapaneseLevelEntity>
    suspend fun getJapaneseLevelById(id: Int): JapaneseLevelEntity?
    suspend fun getSalaryKinds(): List<SalaryKindEntity>
    suspend fun getSalaryKindById(id: String): SalaryKindEntity?
    suspend fun getSalaries(salaryKindId: String): List<SalaryEntity>
    /**
     * A salary is found by its kind and its own id together.
     */
    suspend fun getSalaryById(salaryKindId: String, salaryId: String): SalaryEntity?
    suspend fun getPeriods(): List<PeriodEntity>
    suspend fun getPeriodById(id: Int): PeriodEntity?
    suspend fun getWorkingTimezones(): List<WorkingTimezoneEntity>
    suspend fun getWorkingTimezoneById(id: Int): WorkingTimezoneEntity?
    suspend fun getPopulars(): List<PopularEntity>
    suspend fun getPopularById(id: Int): PopularEntity?
    suspend fun getExperiences(): List<ExperienceEntity>
    suspend fun getExperienceById(id: Int): ExperienceEntity?
    suspend fun getHolidays(): List<HolidayEntity>
    suspend fun getHolidayById(id: Int): HolidayEntity?
    suspend fun getAccessEntities(): List<AccessEntity>
    suspend fun getAccessById(id: Int): AccessEntity?
    suspend fun getWelfares(): List<WelfareEntity>
    suspend fun getWelfareById(id: Int): WelfareEntity?
    suspend fun getEmployees(): List<EmployeeEntity>
    suspend fun getEmployeeById(id: Int): EmployeeEntity?

    /** Replaces every non-station master table with the response, in one transaction. */
    suspend fun updateMaster(response: ResponseApiMasterGet)
}
