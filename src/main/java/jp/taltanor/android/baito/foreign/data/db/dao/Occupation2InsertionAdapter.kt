package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import d4.d
import app.master.Occupation2Entity
import h4.f_2

/**
 * Writes Occupation2Entity rows, each linked to a parent through occupation1_id; a duplicate
 * occupation2_id overwrites the earlier row.
 */
class Occupation2InsertionAdapter(__db: RoomDatabase) :
    d(__db)  {
  public override fun c(): String {
    return "INSERT OR REPLACE INTO `occupation2` (`occupation2_id`,`occupation2_name`,`occupation1_id`,`order`) VALUES (?,?,?,?)"
  }

  public override fun e(statement: f_2, item: Any?) {
    val entity = item as Occupation2Entity
    if (entity.occupation2Id == null) {
      statement.t0(1)
    } else {
      statement.z(1, entity.occupation2Id)
    }
    if (entity.occupation2Name == null) {
      statement.t0(2)
    } else {
      statement.z(2, entity.occupation2Name)
    }
    // A null parent id is stored as NULL, so the row is kept even without a parent link.
    if (entity.occupation1Id == null) {
      statement.t0(3)
    } else {
      statement.z(3, entity.occupation1Id)
    }
    statement.T(4, entity.order.toLong())
  }
}
