/*
 * Binds an AccessEntity into an INSERT OR REPLACE statement so Room can write rows to the access
 * table. A row that clashes with an existing unique key replaces the old row instead of failing.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.master.AccessEntity

class AccessInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<AccessEntity>(database) {

    public override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `access` (`access_id`,`access_name`,`order`) VALUES (?,?,?)"
    }

    public override fun bind(statement: SupportSQLiteStatement, entity: AccessEntity) {
        // The placeholder indexes are 1-based and follow the column order in createQuery. A null
        // name becomes SQL NULL, while id and order are always bound.
        statement.bindLong(1, entity.accessId.toLong())
        val accessName = entity.accessName
        if (accessName == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, accessName)
        }
        statement.bindLong(3, entity.order.toLong())
    }
}
