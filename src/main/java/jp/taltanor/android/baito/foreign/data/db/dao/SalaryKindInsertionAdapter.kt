package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import d4.d
import app.master.SalaryKindEntity
import h4.f_2

/**
 * Binds a SalaryKindEntity; a repeated salary_kind_id replaces the stored row rather than failing
 * the insert.
 */
class SalaryKindInsertionAdapter(__db: RoomDatabase) :
    d(__db)  {
  public override fun c(): String {
    return "INSERT OR REPLACE INTO `salary_kind` (`salary_kind_id`,`salary_kind_name`,`order`) VALUES (?,?,?)"
  }

  public override fun e(statement: f_2, item: Any?) {
    val entity = item as SalaryKindEntity
    if (entity.salaryKindId == null) {
      statement.t0(1)
    } else {
      statement.z(1, entity.salaryKindId)
    }
    if (entity.salaryKindName == null) {
      statement.t0(2)
    } else {
      statement.z(2, entity.salaryKindName)
    }
    // order is the third and last placeholder, bound as a long.
    statement.T(3, entity.order.toLong())
  }
}
