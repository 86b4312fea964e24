/*
 * Writes Occupation1Entity objects into occupation1. Room compiles the createQuery() SQL and calls
 * bind() for each entity before inserting it.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import app.master.Occupation1Entity
import androidx.sqlite.db.SupportSQLiteStatement

class Occupation1InsertionAdapter(__db: RoomDatabase) :
    EntityInsertionAdapter<Occupation1Entity>(__db)  {
  public override fun createQuery(): String {
    // A row that conflicts on a unique key is replaced, not rejected.
    return "INSERT OR REPLACE INTO `occupation1` (`occupation1_id`,`occupation1_name`,`order`) VALUES (?,?,?)"
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: Occupation1Entity) {
    if (entity.occupation1Id == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, entity.occupation1Id)
    }
    if (entity.occupation1Name == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.occupation1Name)
    }
    // order is always bound as an integer via toLong().
    statement.bindLong(3, entity.order.toLong())
  }
}
