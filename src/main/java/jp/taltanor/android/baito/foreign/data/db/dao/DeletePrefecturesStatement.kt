/*
 * Holds the reusable SQL that empties the station_prefecture table for deleteAllPrefectures.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeletePrefecturesStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM station_prefecture"
}
