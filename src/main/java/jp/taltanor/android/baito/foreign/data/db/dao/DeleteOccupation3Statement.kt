/*
 * Provides a shared, reusable statement that deletes every row of occupation3, since it has no
 * WHERE clause.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteOccupation3Statement(__db: RoomDatabase) : SharedSQLiteStatement(__db)  {
  public override fun createQuery(): String {
    val _query: String = "DELETE FROM occupation3"
    return _query
  }
}
