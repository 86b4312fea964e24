/*
 * Provides a shared, reusable statement that deletes every row of japanese_level, since it has no
 * WHERE clause at all.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteJapaneseLevelStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db)  {
  public override fun createQuery(): String {
    val _query: String = "DELETE FROM japanese_level"
    return _query
  }
}
