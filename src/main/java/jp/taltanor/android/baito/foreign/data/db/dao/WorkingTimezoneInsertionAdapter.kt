package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import d4.d
import app.master.WorkingTimezoneEntity
import h4.f_2

/**
 * Binds WorkingTimezoneEntity rows; a numeric id that already exists replaces the stored row, and
 * only the name may be null.
 */
class WorkingTimezoneInsertionAdapter(__db: RoomDatabase) :
    d(__db)  {
  public override fun c(): String {
    return "INSERT OR REPLACE INTO `working_timezone` (`working_timezone_id`,`working_timezone_name`,`order`) VALUES (?,?,?)"
  }

  public override fun e(statement: f_2, item: Any?) {
    val entity = item as WorkingTimezoneEntity
    statement.T(1, entity.workingTimezoneId.toLong())
    if (entity.workingTimezoneName == null) {
      statement.t0(2)
    } else {
      statement.z(2, entity.workingTimezoneName)
    }
    statement.T(3, entity.order.toLong())
  }
}
