/*
 * Writes StationCompanyEntity rows into the station_company table for Room's
 * EntityInsertionAdapter, which compiles the SQL from createQuery once and calls bind for each
 * entity before running it. Because of INSERT OR REPLACE, a row that clashes with an existing one
 * on a uniqueness constraint replaces it instead of failing.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.master.StationCompanyEntity

class CompanyInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<StationCompanyEntity>(database) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `station_company` (`id`,`name`,`prefecture_id`,`order`) VALUES (?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: StationCompanyEntity) {
        // Placeholders are 1-based and follow the createQuery column list; a null id, name or
        // prefecture id is stored as SQL NULL.
        if (entity.id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.id)
        }
        if (entity.name == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.name)
        }
        if (entity.prefectureId == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.prefectureId)
        }
        statement.bindLong(4, entity.order.toLong())
    }
}
