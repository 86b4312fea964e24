package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import d4.d
import app.master.Occupation1Entity
import h4.f_2

/**
 * Writes Occupation1Entity rows; a duplicate occupation1_id replaces the existing row instead of
 * raising a conflict.
 */
class Occupation1InsertionAdapter(__db: RoomDatabase) :
    d(__db)  {
  public override fun c(): String {
    return "INSERT OR REPLACE INTO `occupation1` (`occupation1_id`,`occupation1_name`,`order`) VALUES (?,?,?)"
  }

  public override fun e(statement: f_2, item: Any?) {
    val entity = item as Occupation1Entity
    if (entity.occupation1Id == null) {
      statement.t0(1)
    } else {
      statement.z(1, entity.occupation1Id)
    }
    if (entity.occupation1Name == null) {
      statement.t0(2)
    } else {
      statement.z(2, entity.occupation1Name)
    }
    statement.T(3, entity.order.toLong())
  }
}
