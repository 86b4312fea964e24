/*
 * Binds a DistanceEntity into an INSERT OR REPLACE statement for the distance table. A row that
 * conflicts with an existing key is overwritten rather than rejected.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.master.DistanceEntity

class DistanceInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<DistanceEntity>(database) {

    public override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `distance` (`distance_value`,`distance_name`,`order`) VALUES (?,?,?)"
    }

    public override fun bind(statement: SupportSQLiteStatement, entity: DistanceEntity) {
        // The entity's distanceId fills the distance_value column, which is the first placeholder.
        // That pairing is fixed only by the column list in createQuery, so the two must change
        // together.
        statement.bindLong(1, entity.distanceId.toLong())
        val distanceName = entity.distanceName
        if (distanceName == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, distanceName)
        }
        statement.bindLong(3, entity.order.toLong())
    }
}
