/*
 * Writes StationEntity rows into the station table through Room's EntityInsertionAdapter, which
 * prepares the createQuery SQL once and binds each entity in turn. INSERT OR REPLACE makes a row
 * that collides on a uniqueness constraint replace the stored one.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.master.StationEntity

class StationInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<StationEntity>(database) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `station` (`id`,`name`,`line_id`,`order`) VALUES (?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: StationEntity) {
        // Index 1 is id, 2 name, 3 line_id, as in createQuery; a null value is bound as SQL NULL.
        if (entity.id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.id)
        }
        if (entity.name == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.name)
        }
        if (entity.lineId == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.lineId)
        }
        statement.bindLong(4, entity.order.toLong())
    }
}
