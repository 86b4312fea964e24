package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.master.StationPrefectureEntity

/**
 * The REPLACE in the SQL means that inserting an existing id overwrites the stored row instead of
 * failing.
 */
class PrefectureInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<StationPrefectureEntity>(database) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `station_prefecture` (`id`,`name`,`order`) VALUES (?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: StationPrefectureEntity) {
        // Binding null for the id is allowed here. Whether that insert succeeds depends on the
        // table's constraints.
        if (entity.stationPrefectureId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.stationPrefectureId)
        }
        if (entity.name == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.name)
        }
        // The order is stored as a 64-bit integer widened from Int.
        statement.bindLong(3, entity.order.toLong())
    }
}
