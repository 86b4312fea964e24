package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import d4.d
import app.master.PeriodEntity
import h4.f_2

/**
 * Binds PeriodEntity rows; period_id is a non-null number, and an existing id is overwritten.
 */
class PeriodInsertionAdapter(__db: RoomDatabase) :
    d(__db)  {
  public override fun c(): String {
    return "INSERT OR REPLACE INTO `period` (`period_id`,`period_name`,`order`) VALUES (?,?,?)"
  }

  public override fun e(statement: f_2, item: Any?) {
    val entity = item as PeriodEntity
    statement.T(1, entity.periodId.toLong())
    if (entity.periodName == null) {
      statement.t0(2)
    } else {
      statement.z(2, entity.periodName)
    }
    statement.T(3, entity.order.toLong())
  }
}
