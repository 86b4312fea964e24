/*
 * Writes ShiftHighEntity objects into shift_high, binding an integer id, a nullable name and an
 * order for each entity Room passes to bind().
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import app.master.ShiftHighEntity
import androidx.sqlite.db.SupportSQLiteStatement

class ShiftHighInsertionAdapter(__db: RoomDatabase) :
    EntityInsertionAdapter<ShiftHighEntity>(__db)  {
  public override fun createQuery(): String {
    // A row that conflicts on a unique key is replaced, so reloads overwrite existing entries.
    return "INSERT OR REPLACE INTO `shift_high` (`shift_id`,`shift_name`,`order`) VALUES (?,?,?)"
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: ShiftHighEntity) {
    // The id has no null branch and is bound as an integer.
    statement.bindLong(1, entity.shiftId.toLong())
    if (entity.shiftName == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.shiftName)
    }
    statement.bindLong(3, entity.order.toLong())
  }
}
