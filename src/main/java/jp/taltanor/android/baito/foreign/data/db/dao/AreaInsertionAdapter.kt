/*
 * Writes AreaEntity objects into the area table. Room's insertion adapter compiles the
 * createQuery() SQL once and calls bind() for each entity.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import app.master.AreaEntity
import androidx.sqlite.db.SupportSQLiteStatement

class AreaInsertionAdapter(__db: RoomDatabase) :
    EntityInsertionAdapter<AreaEntity>(__db)  {
  public override fun createQuery(): String {
    // A row that conflicts on a unique key is replaced, so inserting the same area twice leaves
    // one row.
    return "INSERT OR REPLACE INTO `area` (`area_id`,`area_name`,`order`) VALUES (?,?,?)"
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: AreaEntity) {
    if (entity.areaId == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, entity.areaId)
    }
    if (entity.areaName == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.areaName)
    }
    statement.bindLong(3, entity.order.toLong())
  }
}
