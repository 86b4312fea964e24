package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import d4.d
import app.master.Occupation3Entity
import h4.f_2

/**
 * Writes Occupation3Entity rows linked to a parent through occupation2_id; a duplicate
 * occupation3_id overwrites the earlier row.
 */
class Occupation3InsertionAdapter(__db: RoomDatabase) :
    d(__db)  {
  public override fun c(): String {
    return "INSERT OR REPLACE INTO `occupation3` (`occupation3_id`,`occupation3_name`,`occupation2_id`,`order`) VALUES (?,?,?,?)"
  }

  public override fun e(statement: f_2, item: Any?) {
    val entity = item as Occupation3Entity
    if (entity.occupation3Id == null) {
      statement.t0(1)
    } else {
      statement.z(1, entity.occupation3Id)
    }
    if (entity.occupation3Name == null) {
      statement.t0(2)
    } else {
      statement.z(2, entity.occupation3Name)
    }
    // A null parent id is kept as NULL, so the row is still inserted without a parent link.
    if (entity.occupation2Id == null) {
      statement.t0(3)
    } else {
      statement.z(3, entity.occupation2Id)
    }
    statement.T(4, entity.order.toLong())
  }
}
