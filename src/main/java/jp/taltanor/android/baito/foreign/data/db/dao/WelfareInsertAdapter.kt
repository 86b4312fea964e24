/*
 * Binds a WelfareEntity into an INSERT OR REPLACE statement for the welfare table. Inserting an
 * already present key overwrites that row rather than being rejected.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.master.WelfareEntity

class WelfareInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<WelfareEntity>(database) {

    public override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `welfare` (`welfare_id`,`welfare_name`,`order`) VALUES (?,?,?)"
    }

    public override fun bind(statement: SupportSQLiteStatement, entity: WelfareEntity) {
        // The id and order are widened with toLong for bindLong. A null welfareName is written as
        // NULL in the second column.
        statement.bindLong(1, entity.welfareId.toLong())
        val welfareName = entity.welfareName
        if (welfareName == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, welfareName)
        }
        statement.bindLong(3, entity.order.toLong())
    }
}
