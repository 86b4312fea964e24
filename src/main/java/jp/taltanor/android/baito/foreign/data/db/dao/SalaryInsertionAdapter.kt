/*
 * Writes SalaryEntity objects into salary, each with an id, a name and a salary_kind_id value.
 * Room compiles the createQuery() SQL and calls bind() per entity.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import app.master.SalaryEntity
import androidx.sqlite.db.SupportSQLiteStatement

class SalaryInsertionAdapter(__db: RoomDatabase) :
    EntityInsertionAdapter<SalaryEntity>(__db)  {
  public override fun createQuery(): String {
    // A row that conflicts on a unique key is replaced rather than causing the insert to fail.
    return "INSERT OR REPLACE INTO `salary` (`salary_id`,`salary_name`,`salary_kind_id`,`order`) VALUES (?,?,?,?)"
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: SalaryEntity) {
    if (entity.salaryId == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, entity.salaryId)
    }
    if (entity.salaryName == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.salaryName)
    }
    // Position 3 holds the salary kind id; null becomes SQL NULL.
    if (entity.salaryKindId == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, entity.salaryKindId)
    }
    statement.bindLong(4, entity.order.toLong())
  }
}
