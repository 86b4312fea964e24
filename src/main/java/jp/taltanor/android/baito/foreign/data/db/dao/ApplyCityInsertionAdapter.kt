package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import d4.d
import app.master.ApplyCityEntity
import h4.f_2

/**
 * Writes ApplyCityEntity rows; an existing city_id is replaced, so re-running a load is
 * idempotent.
 */
class ApplyCityInsertionAdapter(__db: RoomDatabase) :
    d(__db)  {
  public override fun c(): String {
    return "INSERT OR REPLACE INTO `apply_city` (`city_id`,`city_name`,`prefecture_id`,`order`) VALUES (?,?,?,?)"
  }

  public override fun e(statement: f_2, item: Any?) {
    val entity = item as ApplyCityEntity
    // Null text values become SQL NULL; positions 1 to 4 must match the column list in c().
    if (entity.cityId == null) {
      statement.t0(1)
    } else {
      statement.z(1, entity.cityId)
    }
    if (entity.cityName == null) {
      statement.t0(2)
    } else {
      statement.z(2, entity.cityName)
    }
    if (entity.prefectureId == null) {
      statement.t0(3)
    } else {
      statement.z(3, entity.prefectureId)
    }
    statement.T(4, entity.order.toLong())
  }
}
