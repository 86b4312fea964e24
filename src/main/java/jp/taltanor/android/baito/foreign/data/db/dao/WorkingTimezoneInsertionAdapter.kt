/*
 * Writes WorkingTimezoneEntity objects into working_timezone. Room compiles the createQuery() SQL
 * and calls bind() with an integer id, a nullable name and an order per entity.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import app.master.WorkingTimezoneEntity
import androidx.sqlite.db.SupportSQLiteStatement

class WorkingTimezoneInsertionAdapter(__db: RoomDatabase) :
    EntityInsertionAdapter<WorkingTimezoneEntity>(__db)  {
  public override fun createQuery(): String {
    // A row that conflicts on a unique key is replaced, not rejected.
    return "INSERT OR REPLACE INTO `working_timezone` (`working_timezone_id`,`working_timezone_name`,`order`) VALUES (?,?,?)"
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: WorkingTimezoneEntity) {
    // The id is bound as an integer with no null branch; only the name can become SQL NULL.
    statement.bindLong(1, entity.workingTimezoneId.toLong())
    if (entity.workingTimezoneName == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.workingTimezoneName)
    }
    statement.bindLong(3, entity.order.toLong())
  }
}
