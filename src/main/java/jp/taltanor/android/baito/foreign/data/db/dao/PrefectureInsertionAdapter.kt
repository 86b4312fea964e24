package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import d4.d
import app.master.PrefectureEntity
import h4.f_2

/**
 * Binds a PrefectureEntity; a repeated prefecture_id replaces the stored row instead of adding
 * one.
 */
class PrefectureInsertionAdapter(__db: RoomDatabase) :
    d(__db)  {
  public override fun c(): String {
    return "INSERT OR REPLACE INTO `prefecture` (`prefecture_id`,`prefecture_name`,`area_id`,`order`) VALUES (?,?,?,?)"
  }

  public override fun e(statement: f_2, item: Any?) {
    val entity = item as PrefectureEntity
    // A null id is bound as SQL NULL rather than skipped, so the column positions stay fixed.
    if (entity.prefectureId == null) {
      statement.t0(1)
    } else {
      statement.z(1, entity.prefectureId)
    }
    if (entity.prefectureName == null) {
      statement.t0(2)
    } else {
      statement.z(2, entity.prefectureName)
    }
    if (entity.areaId == null) {
      statement.t0(3)
    } else {
      statement.z(3, entity.areaId)
    }
    // order is never null here and is widened to a long for the integer bind.
    statement.T(4, entity.order.toLong())
  }
}
