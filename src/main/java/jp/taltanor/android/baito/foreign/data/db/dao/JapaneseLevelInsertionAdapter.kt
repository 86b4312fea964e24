package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import d4.d
import app.master.JapaneseLevelEntity
import h4.f_2

/**
 * Binds five columns; japanese_level_id and order are non-null numbers, while name, title and
 * subtitle may each be null.
 */
class JapaneseLevelInsertionAdapter(__db: RoomDatabase) :
    d(__db)  {
  public override fun c(): String {
    return "INSERT OR REPLACE INTO `japanese_level` (`japanese_level_id`,`japanese_level_name`,`japanese_level_title`,`japanese_level_subtitle`,`order`) VALUES (?,?,?,?,?)"
  }

  public override fun e(statement: f_2, item: Any?) {
    val entity = item as JapaneseLevelEntity
    // The id is bound directly with no null check, unlike the three text columns after it.
    statement.T(1, entity.japaneseLevelId.toLong())
    if (entity.japaneseLevelName == null) {
      statement.t0(2)
    } else {
      statement.z(2, entity.japaneseLevelName)
    }
    if (entity.japaneseLevelTitle == null) {
      statement.t0(3)
    } else {
      statement.z(3, entity.japaneseLevelTitle)
    }
    if (entity.japaneseLevelSubtitle == null) {
      statement.t0(4)
    } else {
      statement.z(4, entity.japaneseLevelSubtitle)
    }
    // order takes the fifth and last placeholder, so adding a column means renumbering it.
    statement.T(5, entity.order.toLong())
  }
}
