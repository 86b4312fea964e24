package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import d4.d
import app.master.SectionEntity
import h4.f_2

/**
 * Writes SectionEntity rows linked to a city through city_id; a repeated section_id replaces the
 * earlier row.
 */
class SectionInsertionAdapter(__db: RoomDatabase) :
    d(__db)  {
  public override fun c(): String {
    return "INSERT OR REPLACE INTO `section` (`section_id`,`section_name`,`city_id`,`order`) VALUES (?,?,?,?)"
  }

  public override fun e(statement: f_2, item: Any?) {
    val entity = item as SectionEntity
    if (entity.sectionId == null) {
      statement.t0(1)
    } else {
      statement.z(1, entity.sectionId)
    }
    if (entity.sectionName == null) {
      statement.t0(2)
    } else {
      statement.z(2, entity.sectionName)
    }
    // A null cityId is stored as NULL at index 3, keeping order at index 4.
    if (entity.cityId == null) {
      statement.t0(3)
    } else {
      statement.z(3, entity.cityId)
    }
    statement.T(4, entity.order.toLong())
  }
}
