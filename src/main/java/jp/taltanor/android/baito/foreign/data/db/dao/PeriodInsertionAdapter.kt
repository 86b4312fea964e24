/*
 * Writes PeriodEntity objects into the period table; Room compiles the createQuery() SQL and calls
 * bind() for each entity.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import app.master.PeriodEntity
import androidx.sqlite.db.SupportSQLiteStatement

class PeriodInsertionAdapter(__db: RoomDatabase) :
    EntityInsertionAdapter<PeriodEntity>(__db)  {
  public override fun createQuery(): String {
    return "INSERT OR REPLACE INTO `period` (`period_id`,`period_name`,`order`) VALUES (?,?,?)"
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: PeriodEntity) {
    // The id goes in as an integer with no null branch; only the name can become SQL NULL.
    statement.bindLong(1, entity.periodId.toLong())
    if (entity.periodName == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.periodName)
    }
    statement.bindLong(3, entity.order.toLong())
  }
}
