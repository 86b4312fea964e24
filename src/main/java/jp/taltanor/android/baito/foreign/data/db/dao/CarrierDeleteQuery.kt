/*
 * Holds a reusable Room statement that deletes every row of the carrier table and takes no bound
 * arguments.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class CarrierDeleteQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {

    public override fun createQuery(): String {
        return "DELETE FROM carrier"
    }
}
