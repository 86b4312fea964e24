/*
 * Writes SalaryKindEntity objects into salary_kind. Room compiles the createQuery() SQL and calls
 * bind() for each entity before executing the insert.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import app.master.SalaryKindEntity
import androidx.sqlite.db.SupportSQLiteStatement

class SalaryKindInsertionAdapter(__db: RoomDatabase) :
    EntityInsertionAdapter<SalaryKindEntity>(__db)  {
  public override fun createQuery(): String {
    // A row that conflicts on a unique key is replaced, not rejected.
    return "INSERT OR REPLACE INTO `salary_kind` (`salary_kind_id`,`salary_kind_name`,`order`) VALUES (?,?,?)"
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: SalaryKindEntity) {
    if (entity.salaryKindId == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, entity.salaryKindId)
    }
    if (entity.salaryKindName == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.salaryKindName)
    }
    // order is always bound as an integer via toLong().
    statement.bindLong(3, entity.order.toLong())
  }
}
