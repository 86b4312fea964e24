/*
 * Writes StationLineEntity rows into the station_line table; Room compiles the createQuery SQL
 * once and calls bind for every entity handed to insert. With INSERT OR REPLACE, a row that breaks
 * a uniqueness constraint overwrites the existing row rather than raising an error.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.master.StationLineEntity

class LineInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<StationLineEntity>(database) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `station_line` (`id`,`name`,`company_id`,`order`) VALUES (?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: StationLineEntity) {
        // The indexes 1 to 3 match id, name and company_id in createQuery, and nulls become SQL
        // NULL.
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
        if (entity.companyId == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.companyId)
        }
        statement.bindLong(4, entity.order.toLong())
    }
}
