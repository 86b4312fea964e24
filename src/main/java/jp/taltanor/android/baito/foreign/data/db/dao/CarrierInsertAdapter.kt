/*
 * Binds a CarrierEntity into an INSERT OR REPLACE statement for the carrier table. Inserting a
 * carrier whose key already exists overwrites the stored row instead of raising a conflict.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.master.CarrierEntity

class CarrierInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<CarrierEntity>(database) {

    public override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `carrier` (`carrier_id`,`carrier_name`,`order`) VALUES (?,?,?)"
    }

    public override fun bind(statement: SupportSQLiteStatement, entity: CarrierEntity) {
        // The id and order are converted with toLong because bindLong is the only integer binder
        // on SupportSQLiteStatement. Only the name may be null.
        statement.bindLong(1, entity.carrierId.toLong())
        val carrierName = entity.carrierName
        if (carrierName == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, carrierName)
        }
        statement.bindLong(3, entity.order.toLong())
    }
}
