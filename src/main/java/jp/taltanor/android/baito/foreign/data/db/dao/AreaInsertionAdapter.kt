package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import d4.d
import app.master.AreaEntity
import h4.f_2

/**
 * Writes AreaEntity rows; a null areaId is bound as NULL, and a duplicate area_id replaces the
 * stored row.
 */
class AreaInsertionAdapter(__db: RoomDatabase) :
    d(__db)  {
  public override fun c(): String {
    return "INSERT OR REPLACE INTO `area` (`area_id`,`area_name`,`order`) VALUES (?,?,?)"
  }

  public override fun e(statement: f_2, item: Any?) {
    val entity = item as AreaEntity
    if (entity.areaId == null) {
      statement.t0(1)
    } else {
      statement.z(1, entity.areaId)
    }
    if (entity.areaName == null) {
      statement.t0(2)
    } else {
      statement.z(2, entity.areaName)
    }
    statement.T(3, entity.order.toLong())
  }
}
