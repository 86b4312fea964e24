package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import d4.d
import app.master.ShiftHighEntity
import h4.f_2

/**
 * Binds ShiftHighEntity into shift_high; shift_id is a non-null number, and a repeated id replaces
 * the stored row.
 */
class ShiftHighInsertionAdapter(__db: RoomDatabase) :
    d(__db)  {
  public override fun c(): String {
    return "INSERT OR REPLACE INTO `shift_high` (`shift_id`,`shift_name`,`order`) VALUES (?,?,?)"
  }

  public override fun e(statement: f_2, item: Any?) {
    val entity = item as ShiftHighEntity
    statement.T(1, entity.shiftId.toLong())
    if (entity.shiftName == null) {
      statement.t0(2)
    } else {
      statement.z(2, entity.shiftName)
    }
    statement.T(3, entity.order.toLong())
  }
}
