/*
 * Binds a HolidayEntity into an INSERT OR REPLACE statement for the holiday table. A row with a
 * conflicting key replaces the earlier row instead of being rejected.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.master.HolidayEntity

class HolidayInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<HolidayEntity>(database) {

    public override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `holiday` (`holiday_id`,`holiday_name`,`order`) VALUES (?,?,?)"
    }

    public override fun bind(statement: SupportSQLiteStatement, entity: HolidayEntity) {
        // Only holidayName is checked for null, and a null name is bound as SQL NULL. The id and
        // order go through bindLong after toLong.
        statement.bindLong(1, entity.holidayId.toLong())
        val holidayName = entity.holidayName
        if (holidayName == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, holidayName)
        }
        statement.bindLong(3, entity.order.toLong())
    }
}
