/*
 * Binds a PopularEntity into an INSERT OR REPLACE statement for the popular table. A row that
 * conflicts with an existing key is overwritten instead of causing a failure.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.master.PopularEntity

class PopularInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<PopularEntity>(database) {

    public override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `popular` (`popular_id`,`popular_name`,`order`) VALUES (?,?,?)"
    }

    public override fun bind(statement: SupportSQLiteStatement, entity: PopularEntity) {
        // Index 1 takes the id, index 2 the name (SQL NULL when the name is null) and index 3 the
        // order. This follows the column list in createQuery.
        statement.bindLong(1, entity.popularId.toLong())
        val popularName = entity.popularName
        if (popularName == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, popularName)
        }
        statement.bindLong(3, entity.order.toLong())
    }
}
