package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import d4.d
import app.master.CityEntity
import h4.f_2

/**
 * Writes CityEntity rows keyed by city_id; an existing key is overwritten by INSERT OR REPLACE.
 */
class CityInsertionAdapter(__db: RoomDatabase) :
    d(__db)  {
  public override fun c(): String {
    return "INSERT OR REPLACE INTO `city` (`city_id`,`city_name`,`prefecture_id`,`order`) VALUES (?,?,?,?)"
  }

  public override fun e(statement: f_2, item: Any?) {
    val entity = item as CityEntity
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
    // A null prefectureId is bound as NULL at index 3 so later indices do not shift.
    if (entity.prefectureId == null) {
      statement.t0(3)
    } else {
      statement.z(3, entity.prefectureId)
    }
    statement.T(4, entity.order.toLong())
  }
}
