/*
 * Stores and reads the master data through Room without generated DAO code. Each read builds its
 * SQL as a string and passes it to the shared list helper, which binds the arguments and maps
 * every row through a Cursor extension that reads columns by name. updateMaster is the only
 * writer. Inside one transaction it clears every table, then walks the response tree from the top
 * down, giving each child row its parent's id. The insertion adapters and delete statements are
 * built once per instance and reused on each update.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import app.master.*
import java.util.concurrent.Callable
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiMasterGet

/**
 * Room implementation of MasterDao. Reads bind their arguments and run off the main thread; the
 * update deletes every table and inserts the response, with `order` = the index among siblings.
 */
class MasterDataDaoImpl(private val database: RoomDatabase) : MasterDao {
    /**
     * Each adapter writes to one table. All are created from the same database when the DAO is
     * built, not on each update.
     */
    private val distanceInsertAdapter = DistanceInsertAdapter(database)
    private val japaneseLevelInsertionAdapter = JapaneseLevelInsertionAdapter(database)
    private val areaInsertionAdapter = AreaInsertionAdapter(database)
    private val prefectureInsertionAdapter = PrefectureInsertionAdapter(database)
    private val applyCityInsertionAdapter = ApplyCityInsertionAdapter(database)
    private val cityInsertionAdapter = CityInsertionAdapter(database)
    private val sectionInsertionAdapter = SectionInsertionAdapter(database)
    private val spotInsertAdapter = SpotInsertAdapter(database)
    private val occupation1InsertionAdapter = Occupation1InsertionAdapter(database)
    private val occupation2InsertionAdapter = Occupation2InsertionAdapter(database)
    private val occupation3InsertionAdapter = Occupation3InsertionAdapter(database)
    private val employeeInsertAdapter = EmployeeInsertAdapter(database)
    private val salaryKindInsertionAdapter = SalaryKindInsertionAdapter(database)
    private val salaryInsertionAdapter = SalaryInsertionAdapter(database)
    private val shiftHighInsertionAdapter = ShiftHighInsertionAdapter(database)
    private val shiftInsertionAdapter = ShiftInsertionAdapter(database)
    private val periodInsertionAdapter = PeriodInsertionAdapter(database)
    private val workingTimezoneInsertionAdapter = WorkingTimezoneInsertionAdapter(database)
    private val popularInsertAdapter = PopularInsertAdapter(database)
    private val experienceInsertAdapter = ExperienceInsertAdapter(database)
    private val carrierInsertAdapter = CarrierInsertAdapter(database)
    private val holidayInsertAdapter = HolidayInsertAdapter(database)
    private val accessInsertAdapter = AccessInsertAdapter(database)
    private val welfareInsertAdapter = WelfareInsertAdapter(database)
    private val jobInsertionAdapter = JobInsertionAdapter(database)

    /**
     * These run in list order before any insert. Every table that an adapter above fills has its
     * delete statement here, 25 in all. A table left out of this list would keep its old rows next
     * to the newly inserted ones.
     */
    private val deleteStatements: List<SharedSQLiteStatement> = listOf(
        DeleteDistanceStatement(database), DeleteJapaneseLevelStatement(database), DeleteAreaStatement(database),
        DeletePrefectureStatement(database), DeleteApplyCityStatement(database), DeleteCityStatement(database),
        DeleteSectionStatement(database), DeleteSpotStatement(database), DeleteOccupation1Statement(database),
        DeleteOccupation2Statement(database), DeleteOccupation3Statement(database), DeleteEmployeeStatement(database),
        DeleteSalaryKindStatement(database), DeleteSalaryStatement(database), DeleteShiftHighStatement(database),
        DeleteShiftStatement(database), PeriodDeleteQuery(database), WorkingTimezoneDeleteQuery(database),
        PopularDeleteQuery(database), ExperienceDeleteQuery(database), CarrierDeleteQuery(database),
        HolidayDeleteQuery(database), AccessDeleteQuery(database), DeleteWelfareStatement(database),
        DeleteJobStatement(database),
    )

    /**
     * The order column is quoted with backticks in SQL because ORDER is a keyword, while the
     * cursor mappers read it by its plain name.
     */
    override suspend fun getOccupation1s() = list("SELECT * FROM occupation1 ORDER BY `order`") { occupation1() }
    override suspend fun getOccupation2sByOccupation1Id(occupation1Id: String) =
        list("SELECT * FROM occupation2 WHERE occupation1_id = ? ORDER BY `order`", occupation1Id) { occupation2() }
    override suspend fun getOccupation3sByOccupation2Id(occupation2Id: String) =
        list("SELECT * FROM occupation3 WHERE occupation2_id = ? ORDER BY `order`", occupation2Id) { occupation3() }
    /**
     * These lookups go through one(), so an id with no row gives null instead of throwing.
     */
    override suspend fun getOccupation1ById(id: String) = one("SELECT * FROM occupation1 WHERE occupation1_id = ?", id) { occupation1() }
    override suspend fun getOccupation2ById(id: String) = one("SELECT * FROM occupation2 WHERE occupation2_id = ?", id) { occupation2() }
    override suspend fun getOccupation3ById(id: String) = one("SELECT * FROM occupation3 WHERE occupation3_id = ?", id) { occupation3() }

    /**
     * The area mapping is written inline because this is the only area read.
     */
    override suspend fun getAreaById(areaId: String) =
        one("SELECT * FROM area WHERE area_id = ?", areaId) { AreaEntity(text("area_id"), text("area_name"), number("order")) }
    /**
     * getPrefectures sorts only by order, which updateMaster sets as the index within each area.
     */
    override suspend fun getPrefectures() = list("SELECT * FROM prefecture ORDER BY `order`") { prefecture() }
    override suspend fun getPrefecturesByAreaId(areaId: String) =
        list("SELECT * FROM prefecture WHERE area_id = ? ORDER BY `order`", areaId) { prefecture() }
    override suspend fun getPrefectureById(id: String) = one("SELECT * FROM prefecture WHERE prefecture_id = ?", id) { prefecture() }
    override suspend fun getCitiesByPrefectureId(prefectureId: String) =
        list("SELECT * FROM city WHERE prefecture_id = ? ORDER BY `order`", prefectureId) { city() }
    override suspend fun getCityById(id: String) = one("SELECT * FROM city WHERE city_id = ?", id) { city() }
    override suspend fun getSectionsByCityId(cityId: String) =
        list("SELECT * FROM section WHERE city_id = ? ORDER BY `order`", cityId) { section() }
    override suspend fun getSectionById(id: String) = one("SELECT * FROM section WHERE section_id = ?", id) { section() }
    override suspend fun getSpotsBySectionId(sectionId: String) =
        list("SELECT * FROM spot WHERE section_id = ? ORDER BY `order`", sectionId) { spot() }
    override suspend fun getSpotById(id: String) = one("SELECT * FROM spot WHERE spot_id = ?", id) { spot() }

    /**
     * Reads apply_city, not city. The two tables are filled from separate lists of each prefecture
     * in the response.
     */
    override suspend fun getCities(prefectureId: String) =
        list("SELECT * FROM apply_city WHERE prefecture_id = ? ORDER BY `order`", prefectureId) {
            ApplyCityEntity(text("city_id"), text("city_name"), text("prefecture_id"), number("order"))
        }
    /**
     * The job type mapping is written inline because this is the only job read.
     */
    override suspend fun getJobTypes() =
        list("SELECT * FROM job ORDER BY `order`") { JobEntity(number("job_id"), text("job_name"), number("order")) }

    override suspend fun getDistances() = list("SELECT * FROM distance ORDER BY `order`") { distance() }
    /**
     * Matches on distance_value, the column that updateMaster fills from each entry's distanceId.
     */
    override suspend fun getDistanceById(id: Int) = one("SELECT * FROM distance WHERE distance_value = ?", id) { distance() }
    override suspend fun getJapaneseLevels() = list("SELECT * FROM japanese_level ORDER BY `order`") { japaneseLevel() }
    override suspend fun getJapaneseLevelById(id: Int) =
        one("SELECT * FROM japanese_level WHERE japanese_level_id = ?", id) { japaneseLevel() }
    override suspend fun getSalaryKinds() = list("SELECT * FROM salary_kind ORDER BY `order`") { salaryKind() }
    override suspend fun getSalaryKindById(id: String) = one("SELECT * FROM salary_kind WHERE salary_kind_id = ?", id) { salaryKind() }
    override suspend fun getSalaries(salaryKindId: String) =
        list("SELECT * FROM salary WHERE salary_kind_id = ? ORDER BY `order`", salaryKindId) { salary() }
    /**
     * Binds both arguments in order, the kind id first and the salary id second, so the pair must
     * match one row.
     */
    override suspend fun getSalaryById(salaryKindId: String, salaryId: String) =
        one("SELECT * FROM salary WHERE salary_kind_id = ? AND salary_id = ?", salaryKindId, salaryId) { salary() }
    override suspend fun getPeriods() = list("SELECT * FROM period ORDER BY `order`") { period() }
    override suspend fun getPeriodById(id: Int) = one("SELECT * FROM period WHERE period_id = ?", id) { period() }
    override suspend fun getWorkingTimezones() = list("SELECT * FROM working_timezone ORDER BY `order`") { workingTimezone() }
    override suspend fun getWorkingTimezoneById(id: Int) =
        one("SELECT * FROM working_timezone WHERE working_timezone_id = ?", id) { workingTimezone() }
    override suspend fun getPopulars() = list("SELECT * FROM popular ORDER BY `order`") { popular() }
    override suspend fun getPopularById(id: Int) = one("SELECT * FROM popular WHERE popular_id = ?", id) { popular() }
    override suspend fun getExperiences() = list("SELECT * FROM experience ORDER BY `order`") { experience() }
    override suspend fun getExperienceById(id: Int) = one("SELECT * FROM experience WHERE experience_id = ?", id) { experience() }
    override suspend fun getHolidays() = list("SELECT * FROM holiday ORDER BY `order`") { holiday() }
    override suspend fun getHolidayById(id: Int) = one("SELECT * FROM holiday WHERE holiday_id = ?", id) { holiday() }
    override suspend fun getAccessEntities() = list("SELECT * FROM access ORDER BY `order`") { access() }
    override suspend fun getAccessById(id: Int) = one("SELECT * FROM access WHERE access_id = ?", id) { access() }
    override suspend fun getWelfares() = list("SELECT * FROM welfare ORDER BY `order`") { welfare() }
    override suspend fun getWelfareById(id: Int) = one("SELECT * FROM welfare WHERE welfare_id = ?", id) { welfare() }
    override suspend fun getEmployees() = list("SELECT * FROM employee ORDER BY `order`") { employee() }
    override suspend fun getEmployeeById(id: Int) = one("SELECT * FROM employee WHERE employee_id = ?", id) { employee() }

    /**
     * withTransaction commits the deletes and inserts together. If any insert throws, everything
     * rolls back and the previous master data stays as it was.
     */
    override suspend fun updateMaster(response: ResponseApiMasterGet) {
        val body = response.body
        database.withTransaction {
            // Each shared statement is acquired, run and released. The finally block returns it
            // even when the delete throws, so the next updateMaster can acquire it again.
            deleteStatements.forEach { statement ->
                val compiled = statement.acquire()
                try {
                    compiled.executeUpdateDelete()
                } finally {
                    statement.release(compiled)
                }
            }
            // The order value is the index in the response list. For areas [A, B], A gets 0 and B
            // gets 1.
            areaInsertionAdapter.insert(body.area.mapIndexed { i, it -> AreaEntity(it.areaId, it.areaName, i) })
            // Children are inserted per parent, and each list restarts its index at 0. With
            // prefectures [P, Q] under area B, the rows are (P, B, 0) and (Q, B, 1).
            for (area in body.area) {
                prefectureInsertionAdapter.insert(area.prefecture.mapIndexed { i, it ->
                    PrefectureEntity(it.prefectureId, it.prefectureName, area.areaId, i)
                })
                // Each prefecture feeds two tables: applyCity fills apply_city and city fills
                // city.
                for (prefecture in area.prefecture) {
                    applyCityInsertionAdapter.insert(prefecture.applyCity.mapIndexed { i, it ->
                        ApplyCityEntity(it.cityId, it.cityName, prefecture.prefectureId, i)
                    })
                    // Search cities take the id of the prefecture being walked as their
                    // prefecture_id.
                    cityInsertionAdapter.insert(prefecture.city.mapIndexed { i, it ->
                        CityEntity(it.cityId, it.cityName, prefecture.prefectureId, i)
                    })
                    // Each city's sections, and below them each section's spots, are written with
                    // the parent id from the enclosing loop.
                    for (city in prefecture.city) {
                        sectionInsertionAdapter.insert(city.section.mapIndexed { i, it ->
                            SectionEntity(it.sectionId, it.sectionName, city.cityId, i)
                        })
                        // The innermost level; each spot row takes the id of the section being
                        // walked.
                        for (section in city.section) {
                            spotInsertAdapter.insert(section.spot.mapIndexed { i, it ->
                                SpotEntity(it.spotId, it.spotName, section.sectionId, i)
                            })
                        }
                    }
                }
            }
            // Occupations follow the same pattern over three levels: occupation1 rows, then
            // occupation2 rows per occupation1, then occupation3 rows per occupation2.
            occupation1InsertionAdapter.insert(body.occupation.mapIndexed { i, it ->
                Occupation1Entity(it.occupation1Id, it.occupation1Name, i)
            })
            for (occupation1 in body.occupation) {
                occupation2InsertionAdapter.insert(occupation1.occupation2.mapIndexed { i, it ->
                    Occupation2Entity(it.occupation2Id, it.occupation2Name, occupation1.occupation1Id, i)
                })
                for (occupation2 in occupation1.occupation2) {
                    occupation3InsertionAdapter.insert(occupation2.occupation3.mapIndexed { i, it ->
                        Occupation3Entity(it.occupation3Id, it.occupation3Name, occupation2.occupation2Id, i)
                    })
                }
            }
            // Salaries are nested under their salary kind and take the kind's id; the order index
            // restarts for each kind.
            salaryKindInsertionAdapter.insert(body.salaryKind.mapIndexed { i, it ->
                SalaryKindEntity(it.salaryKindId, it.salaryKindName, i)
            })
            for (kind in body.salaryKind) {
                salaryInsertionAdapter.insert(kind.salary.mapIndexed { i, it ->
                    SalaryEntity(it.salaryId, it.salaryName, kind.salaryKindId, i)
                })
            }
            // Japanese levels carry a name, a title and a subtitle in addition to the id and
            // order.
            japaneseLevelInsertionAdapter.insert(body.japaneseLevel.mapIndexed { i, it ->
                JapaneseLevelEntity(it.japaneseLevelId, it.japaneseLevelName, it.japaneseLevelTitle, it.japaneseLevelSubtitle, i)
            })
            // The flat masters below each map straight to one table, with the list index as order.
            distanceInsertAdapter.insert(body.distance.mapIndexed { i, it -> DistanceEntity(it.distanceId, it.distanceName, i) })
            employeeInsertAdapter.insert(body.employee.mapIndexed { i, it -> EmployeeEntity(it.employeeId, it.employeeName, i) })
            // shiftHigh is written to the ShiftHigh table and shift to the ShiftLow table. Both
            // lists use the same entry type.
            shiftHighInsertionAdapter.insert(body.shiftHigh.mapIndexed { i, it -> ShiftHighEntity(it.shiftId, it.shiftName, i) })
            shiftInsertionAdapter.insert(body.shift.mapIndexed { i, it -> ShiftLowEntity(it.shiftId, it.shiftName, i) })
            periodInsertionAdapter.insert(body.period.mapIndexed { i, it -> PeriodEntity(it.periodId, it.periodName, i) })
            workingTimezoneInsertionAdapter.insert(body.workingTimezone.mapIndexed { i, it ->
                WorkingTimezoneEntity(it.workingTimezoneId, it.workingTimezoneName, i)
            })
            popularInsertAdapter.insert(body.popular.mapIndexed { i, it -> PopularEntity(it.popularId, it.popularName, i) })
            experienceInsertAdapter.insert(body.experience.mapIndexed { i, it -> ExperienceEntity(it.experienceId, it.experienceName, i) })
            carrierInsertAdapter.insert(body.carrier.mapIndexed { i, it -> CarrierEntity(it.carrierId, it.carrierName, i) })
            holidayInsertAdapter.insert(body.holiday.mapIndexed { i, it -> HolidayEntity(it.holidayId, it.holidayName, i) })
            accessInsertAdapter.insert(body.access.mapIndexed { i, it -> AccessEntity(it.accessId, it.accessName, i) })
            welfareInsertAdapter.insert(body.welfare.mapIndexed { i, it -> WelfareEntity(it.welfareId, it.welfareName, i) })
            // Job is inserted last; getJobTypes reads it back by this order.
            jobInsertionAdapter.insert(body.job.mapIndexed { i, it -> JobEntity(it.jobId, it.jobName, i) })
        }
    }

    /** Runs the query with its arguments bound in order, and maps every row. */
    private suspend fun <T> list(sql: String, vararg args: Any, row: Cursor.() -> T): List<T> {
        // The query is taken from Room's pool, sized by the number of arguments, and must be
        // released after use.
        val query = RoomSQLiteQuery.acquire(sql, args.size)
        // Bind positions start at 1. An Int is bound as a long and anything else as its string, so
        // getSalaryById("2", "5") binds "2" at 1 and "5" at 2.
        args.forEachIndexed { i, arg ->
            if (arg is Int) query.bindLong(i + 1, arg.toLong()) else query.bindString(i + 1, arg.toString())
        }
        // The query runs through Room's coroutine execution outside a transaction. Each call gets
        // a fresh CancellationSignal.
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            // The query is passed with a null signal.
            val cursor = database.query(query, null)
            try {
                // Rows are mapped in cursor order, which is the ORDER BY of the SQL. An empty
                // result gives an empty list.
                buildList { while (cursor.moveToNext()) add(cursor.row()) }
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    /**
     * Maps every row and keeps the first, so no match gives null. For the id lookups above it
     * returns the one matching row.
     */
    private suspend fun <T> one(sql: String, vararg args: Any, row: Cursor.() -> T): T? =
        list(sql, *args, row = row).firstOrNull()

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the column name is absent.
     * Because the declared return type is non-null String, a NULL value in the column fails here
     * instead of reaching the entity.
     */
    private fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))
    /**
     * Reads the column by name just like text, for integer columns.
     */
    private fun Cursor.number(column: String): Int = getInt(getColumnIndexOrThrow(column))

    /**
     * Each mapper lists the column names of its table. A renamed column must be changed both here
     * and in the SQL strings above.
     */
    private fun Cursor.occupation1() = Occupation1Entity(text("occupation1_id"), text("occupation1_name"), number("order"))
    private fun Cursor.occupation2() =
        Occupation2Entity(text("occupation2_id"), text("occupation2_name"), text("occupation1_id"), number("order"))
    private fun Cursor.occupation3() =
        Occupation3Entity(text("occupation3_id"), text("occupation3_name"), text("occupation2_id"), number("order"))
    private fun Cursor.prefecture() =
        PrefectureEntity(text("prefecture_id"), text("prefecture_name"), text("area_id"), number("order"))
    private fun Cursor.city() = CityEntity(text("city_id"), text("city_name"), text("prefecture_id"), number("order"))
    private fun Cursor.section() = SectionEntity(text("section_id"), text("section_name"), text("city_id"), number("order"))
    private fun Cursor.spot() = SpotEntity(text("spot_id"), text("spot_name"), text("section_id"), number("order"))
    /**
     * The entity's first field comes from distance_value, the same column getDistanceById filters
     * on.
     */
    private fun Cursor.distance() = DistanceEntity(number("distance_value"), text("distance_name"), number("order"))
    /**
     * Reads the four text and number columns that updateMaster wrote from each Japanese level
     * entry.
     */
    private fun Cursor.japaneseLevel() = JapaneseLevelEntity(
        number("japanese_level_id"), text("japanese_level_name"), text("japanese_level_title"),
        text("japanese_level_subtitle"), number("order")
    )
    private fun Cursor.salaryKind() = SalaryKindEntity(text("salary_kind_id"), text("salary_kind_name"), number("order"))
    private fun Cursor.salary() = SalaryEntity(text("salary_id"), text("salary_name"), text("salary_kind_id"), number("order"))
    private fun Cursor.period() = PeriodEntity(number("period_id"), text("period_name"), number("order"))
    private fun Cursor.workingTimezone() =
        WorkingTimezoneEntity(number("working_timezone_id"), text("working_timezone_name"), number("order"))
    private fun Cursor.popular() = PopularEntity(number("popular_id"), text("popular_name"), number("order"))
    private fun Cursor.experience() = ExperienceEntity(number("experience_id"), text("experience_name"), number("order"))
    private fun Cursor.holiday() = HolidayEntity(number("holiday_id"), text("holiday_name"), number("order"))
    private fun Cursor.access() = AccessEntity(number("access_id"), text("access_name"), number("order"))
    private fun Cursor.welfare() = WelfareEntity(number("welfare_id"), text("welfare_name"), number("order"))
    private fun Cursor.employee() = EmployeeEntity(number("employee_id"), text("employee_name"), number("order"))
}
