package jp.taltanor.android.baito.foreign.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import jp.taltanor.android.baito.foreign.data.db.dao.MasterDao
import jp.taltanor.android.baito.foreign.data.db.dao.MasterStationDao

@Database(
    entities = [
        Master::class,
        MasterStation::class
    ],
    version = 2,
    exportSchema = false
)
/**
 * Changing the entities requires raising the version; schema JSON is not exported.
 */
abstract class MasterDb : RoomDatabase() {
    abstract fun masterDao(): MasterDao
    abstract fun masterStationDao(): MasterStationDao
}
