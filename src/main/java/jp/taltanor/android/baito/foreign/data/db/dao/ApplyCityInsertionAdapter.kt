/*
 * Writes ApplyCityEntity objects as rows of apply_city through Room's EntityInsertionAdapter. The
 * adapter compiles the SQL from createQuery() into a reusable statement, then calls bind() once
 * per entity before it executes the insert.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import app.master.ApplyCityEntity
import androidx.sqlite.db.SupportSQLiteStatement

class ApplyCityInsertionAdapter(__db: RoomDatabase) :
    EntityInsertionAdapter<ApplyCityEntity>(__db)  {
  public override fun createQuery(): String {
    // OR REPLACE makes a row that clashes on a unique or primary key get deleted and re-inserted
    // instead of failing, so reloading the same data overwrites it.
    return "INSERT OR REPLACE INTO `apply_city` (`city_id`,`city_name`,`prefecture_id`,`order`) VALUES (?,?,?,?)"
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: ApplyCityEntity) {
    // Null text values become SQL NULL; positions 1 to 4 must match the column list in createQuery().
    if (entity.cityId == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, entity.cityId)
    }
    if (entity.cityName == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.cityName)
    }
    if (entity.prefectureId == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, entity.prefectureId)
    }
    statement.bindLong(4, entity.order.toLong())
  }
}
