/*
 * Declares the Room database that holds the master tables and exposes its two DAOs. Room generates
 * the implementation.
 */
package jp.taltanor.android.baito.foreign.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.master.*
import jp.taltanor.android.baito.foreign.data.db.dao.MasterDao
import jp.taltanor.android.baito.foreign.data.db.dao.MasterStationDao

/**
 * Only entities listed here get tables, and any change to their schema requires raising the
 * version.
 */
@Database(
    entities = [
        DistanceEntity::class, JapaneseLevelEntity::class, AreaEntity::class, PrefectureEntity::class,
        ApplyCityEntity::class, CityEntity::class, SectionEntity::class, SpotEntity::class,
        Occupation1Entity::class, Occupation2Entity::class, Occupation3Entity::class, EmployeeEntity::class,
        SalaryKindEntity::class, SalaryEntity::class, ShiftHighEntity::class, ShiftLowEntity::class,
        PeriodEntity::class, WorkingTimezoneEntity::class, PopularEntity::class, ExperienceEntity::class,
        CarrierEntity::class, HolidayEntity::class, AccessEntity::class, WelfareEntity::class, JobEntity::class,
        StationPrefectureEntity::class, StationCompanyEntity::class, StationLineEntity::class, StationEntity::class
    ],
    version = 2,
    exportSchema = false
)
/**
 * Each abstract DAO method is implemented by Room, so callers obtain DAOs only through a built
 * MasterDb instance.
 */
abstract class MasterDb : RoomDatabase() {
    abstract fun masterDao(): MasterDao
    abstract fun masterStationDao(): MasterStationDao
}
