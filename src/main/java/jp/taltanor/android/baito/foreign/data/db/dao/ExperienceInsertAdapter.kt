/*
 * Binds an ExperienceEntity into an INSERT OR REPLACE statement for the experience table.
 * Inserting an existing key overwrites the stored row rather than failing with a constraint error.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.master.ExperienceEntity

class ExperienceInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<ExperienceEntity>(database) {

    public override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `experience` (`experience_id`,`experience_name`,`order`) VALUES (?,?,?)"
    }

    public override fun bind(statement: SupportSQLiteStatement, entity: ExperienceEntity) {
        // The indexes 1, 2 and 3 must match the order of the three columns in createQuery. A null
        // name is stored as NULL, and the id and order are widened to long.
        statement.bindLong(1, entity.experienceId.toLong())
        val experienceName = entity.experienceName
        if (experienceName == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, experienceName)
        }
        statement.bindLong(3, entity.order.toLong())
    }
}
