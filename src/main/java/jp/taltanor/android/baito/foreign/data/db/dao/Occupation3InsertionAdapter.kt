/*
 * Writes Occupation3Entity objects into occupation3. Each row carries its own id and name plus an
 * occupation2_id value, and Room calls bind() per entity after compiling the createQuery() SQL.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import app.master.Occupation3Entity
import androidx.sqlite.db.SupportSQLiteStatement

class Occupation3InsertionAdapter(__db: RoomDatabase) :
    EntityInsertionAdapter<Occupation3Entity>(__db)  {
  public override fun createQuery(): String {
    // A row that conflicts on a unique key is replaced, so reloads overwrite existing entries.
    return "INSERT OR REPLACE INTO `occupation3` (`occupation3_id`,`occupation3_name`,`occupation2_id`,`order`) VALUES (?,?,?,?)"
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: Occupation3Entity) {
    if (entity.occupation3Id == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, entity.occupation3Id)
    }
    if (entity.occupation3Name == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.occupation3Name)
    }
    // Position 3 holds the occupation2 id; a null value is stored as SQL NULL rather than skipped.
    if (entity.occupation2Id == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, entity.occupation2Id)
    }
    statement.bindLong(4, entity.order.toLong())
  }
}
