/*
 * Writes Occupation2Entity objects into occupation2. Each row carries its own id and name plus an
 * occupation1_id value, and Room calls bind() per entity after compiling the createQuery() SQL.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import app.master.Occupation2Entity
import androidx.sqlite.db.SupportSQLiteStatement

class Occupation2InsertionAdapter(__db: RoomDatabase) :
    EntityInsertionAdapter<Occupation2Entity>(__db)  {
  public override fun createQuery(): String {
    // A row that conflicts on a unique key is replaced, so reloads overwrite existing entries.
    return "INSERT OR REPLACE INTO `occupation2` (`occupation2_id`,`occupation2_name`,`occupation1_id`,`order`) VALUES (?,?,?,?)"
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: Occupation2Entity) {
    if (entity.occupation2Id == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, entity.occupation2Id)
    }
    if (entity.occupation2Name == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.occupation2Name)
    }
    // Position 3 holds the occupation1 id; a null value is stored as SQL NULL rather than skipped.
    if (entity.occupation1Id == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, entity.occupation1Id)
    }
    statement.bindLong(4, entity.order.toLong())
  }
}
