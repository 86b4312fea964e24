package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import d4.d
import app.master.SalaryEntity
import h4.f_2

/**
 * Writes SalaryEntity rows, each tied to salary_kind_id; an existing salary_id is replaced by
 * INSERT OR REPLACE.
 */
class SalaryInsertionAdapter(__db: RoomDatabase) :
    d(__db)  {
  public override fun c(): String {
    return "INSERT OR REPLACE INTO `salary` (`salary_id`,`salary_name`,`salary_kind_id`,`order`) VALUES (?,?,?,?)"
  }

  public override fun e(statement: f_2, item: Any?) {
    val entity = item as SalaryEntity
    if (entity.salaryId == null) {
      statement.t0(1)
    } else {
      statement.z(1, entity.salaryId)
    }
    if (entity.salaryName == null) {
      statement.t0(2)
    } else {
      statement.z(2, entity.salaryName)
    }
    // A null salaryKindId binds NULL at index 3 so that order stays at index 4.
    if (entity.salaryKindId == null) {
      statement.t0(3)
    } else {
      statement.z(3, entity.salaryKindId)
    }
    statement.T(4, entity.order.toLong())
  }
}
