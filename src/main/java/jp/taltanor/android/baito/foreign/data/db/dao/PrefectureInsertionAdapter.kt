/*
 * Holds two insertion adapters with the same shape. One writes PrefectureEntity rows, including an
 * area_id value, into prefecture. The other writes StationPrefectureEntity rows into
 * station_prefecture. Each supplies its INSERT OR REPLACE SQL through createQuery(), and Room
 * calls bind() per entity with 1-based placeholder positions.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import app.master.PrefectureEntity
import app.master.StationPrefectureEntity
import androidx.sqlite.db.SupportSQLiteStatement

class PrefectureInsertionAdapter(__db: RoomDatabase) :
    EntityInsertionAdapter<PrefectureEntity>(__db)  {
  public override fun createQuery(): String {
    // Conflicting rows are replaced, and the four placeholders follow this column order in bind().
    return "INSERT OR REPLACE INTO `prefecture` (`prefecture_id`,`prefecture_name`,`area_id`,`order`) VALUES (?,?,?,?)"
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: PrefectureEntity) {
    if (entity.prefectureId == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, entity.prefectureId)
    }
    if (entity.prefectureName == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.prefectureName)
    }
    // Position 3 holds the area id; null is written as SQL NULL.
    if (entity.areaId == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, entity.areaId)
    }
    statement.bindLong(4, entity.order.toLong())
  }
}

/**
 * Uses its own table and column names (id, name, order); it shares nothing with the adapter above
 * except the pattern.
 */
class StationPrefectureInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<StationPrefectureEntity>(database) {
    /**
     * Three placeholders: id and name as nullable text, then order as an integer.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `station_prefecture` (`id`,`name`,`order`) VALUES (?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: StationPrefectureEntity) {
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
        statement.bindLong(3, entity.order.toLong())
    }
}
