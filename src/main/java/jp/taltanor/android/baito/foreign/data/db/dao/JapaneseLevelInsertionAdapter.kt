/*
 * Writes JapaneseLevelEntity objects into japanese_level. Room compiles the createQuery() SQL and
 * then calls bind() per entity, which fills five placeholders: an integer id, three nullable text
 * fields and the order.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import app.master.JapaneseLevelEntity
import androidx.sqlite.db.SupportSQLiteStatement

class JapaneseLevelInsertionAdapter(__db: RoomDatabase) :
    EntityInsertionAdapter<JapaneseLevelEntity>(__db)  {
  public override fun createQuery(): String {
    // The five placeholders map in order to the listed columns, so adding a column means changing
    // both this list and the indices in bind().
    return "INSERT OR REPLACE INTO `japanese_level` (`japanese_level_id`,`japanese_level_name`,`japanese_level_title`,`japanese_level_subtitle`,`order`) VALUES (?,?,?,?,?)"
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: JapaneseLevelEntity) {
    // The id is bound as an integer with no null branch, unlike the three text columns after it.
    statement.bindLong(1, entity.japaneseLevelId.toLong())
    if (entity.japaneseLevelName == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.japaneseLevelName)
    }
    if (entity.japaneseLevelTitle == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, entity.japaneseLevelTitle)
    }
    if (entity.japaneseLevelSubtitle == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, entity.japaneseLevelSubtitle)
    }
    statement.bindLong(5, entity.order.toLong())
  }
}
