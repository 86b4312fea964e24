/*
 * Binds a SpotEntity into an INSERT OR REPLACE statement for the spot table. Unlike the other
 * insert adapters here, it stores a string id and an extra section_id column, so it has four
 * placeholders. A row whose key already exists is replaced.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.master.SpotEntity

class SpotInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<SpotEntity>(database) {

    public override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `spot` (`spot_id`,`spot_name`,`section_id`,`order`) VALUES (?,?,?,?)"
    }

    public override fun bind(statement: SupportSQLiteStatement, entity: SpotEntity) {
        // Each of the three string fields, including the id, may be null and is then bound as SQL
        // NULL. Only the order at index 4 is always bound, as a long.
        val id = entity.spotId
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, id)
        }
        val name = entity.spotName
        if (name == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, name)
        }
        val sectionId = entity.sectionId
        if (sectionId == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, sectionId)
        }
        statement.bindLong(4, entity.order.toLong())
    }
}
