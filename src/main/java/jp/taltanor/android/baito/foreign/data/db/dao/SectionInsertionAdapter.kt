/*
 * Writes SectionEntity objects into section, each with an id, a name and a city_id value. Room
 * compiles the createQuery() SQL once and calls bind() per entity.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import app.master.SectionEntity
import androidx.sqlite.db.SupportSQLiteStatement

class SectionInsertionAdapter(__db: RoomDatabase) :
    EntityInsertionAdapter<SectionEntity>(__db)  {
  public override fun createQuery(): String {
    // A row that conflicts on a unique key is replaced rather than causing the insert to fail.
    return "INSERT OR REPLACE INTO `section` (`section_id`,`section_name`,`city_id`,`order`) VALUES (?,?,?,?)"
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: SectionEntity) {
    if (entity.sectionId == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, entity.sectionId)
    }
    if (entity.sectionName == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.sectionName)
    }
    // Position 3 holds the city id; null becomes SQL NULL.
    if (entity.cityId == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, entity.cityId)
    }
    statement.bindLong(4, entity.order.toLong())
  }
}
