/*
 * Writes CityEntity objects into the city table. Room compiles the createQuery() SQL into a
 * statement, and bind() fills its four placeholders for each entity before the insert runs.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import app.master.CityEntity
import androidx.sqlite.db.SupportSQLiteStatement

class CityInsertionAdapter(__db: RoomDatabase) :
    EntityInsertionAdapter<CityEntity>(__db)  {
  public override fun createQuery(): String {
    // A conflicting row is replaced rather than raising a constraint error.
    return "INSERT OR REPLACE INTO `city` (`city_id`,`city_name`,`prefecture_id`,`order`) VALUES (?,?,?,?)"
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: CityEntity) {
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
    // order has no null branch: it is always bound as an integer after toLong().
    statement.bindLong(4, entity.order.toLong())
  }
}
