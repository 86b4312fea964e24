/*
 * Reads and replaces station master data kept in four Room tables linked by column:
 * station_company rows carry prefecture_id, station_line rows company_id and station rows line_id,
 * and the lookups walk that chain. Each deleteAll method empties one table with a shared DELETE
 * statement, and each insert method hands its rows to an insertion adapter; both run as
 * transactions on Room's write path. Reads acquire a pooled RoomSQLiteQuery, bind one id, run it
 * outside a transaction and map the cursor rows to entities before releasing the cursor and the
 * query. updateMasterStation runs the inherited implementation inside one outer transaction.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiMasterStationGet
import java.util.concurrent.Callable
import app.master.StationCompanyEntity
import app.master.StationEntity
import app.master.StationLineEntity
import app.master.StationPrefectureEntity

class StationMasterDao(val database: RoomDatabase) : MasterStationDao {

    /**
     * All eight helpers are built once per DAO against the same database, and each holds a
     * compiled statement that acquire hands out and release returns, so every acquire must be
     * paired with a release.
     */
    val prefectureInsertionAdapter = StationPrefectureInsertionAdapter(database)
    val companyInsertionAdapter = CompanyInsertionAdapter(database)
    val lineInsertionAdapter = LineInsertionAdapter(database)
    val stationInsertionAdapter = StationInsertionAdapter(database)
    val deletePrefecturesStatement = DeletePrefecturesStatement(database)
    val deleteCompaniesStatement = DeleteCompaniesStatement(database)
    val deleteLinesStatement = DeleteLinesStatement(database)
    val deleteStationsStatement = DeleteStationsStatement(database)

    override suspend fun deleteAllPrefectures() {
        // The statement is acquired before the transaction opens and released only after it ends.
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back, so the table is left as it was.
        CoroutinesRoom.execute(database, true, Callable {
            val statement = deletePrefecturesStatement.acquire()
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                deletePrefecturesStatement.release(statement)
            }
        })
    }

    override suspend fun insertPrefectures(prefectures: ArrayList<StationPrefectureEntity>) {
        // Going through insertTask means the whole list commits or none of it does; an empty list
        // commits an empty transaction.
        CoroutinesRoom.execute(database, true, insertTask(prefectureInsertionAdapter, prefectures))
    }

    override suspend fun deleteAllCompanies() {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = deleteCompaniesStatement.acquire()
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                deleteCompaniesStatement.release(statement)
            }
        })
    }

    override suspend fun insertCompanies(companies: ArrayList<StationCompanyEntity>) {
        CoroutinesRoom.execute(database, true, insertTask(companyInsertionAdapter, companies))
    }

    override suspend fun deleteAllLines() {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = deleteLinesStatement.acquire()
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                deleteLinesStatement.release(statement)
            }
        })
    }

    override suspend fun insertLines(lines: ArrayList<StationLineEntity>) {
        CoroutinesRoom.execute(database, true, insertTask(lineInsertionAdapter, lines))
    }

    override suspend fun deleteAllStations() {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = deleteStationsStatement.acquire()
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                deleteStationsStatement.release(statement)
            }
        })
    }

    override suspend fun insertStations(stations: ArrayList<StationEntity>) {
        CoroutinesRoom.execute(database, true, insertTask(stationInsertionAdapter, stations))
    }

    override suspend fun getCompaniesByPrefectureId(prefectureId: String?): List<StationCompanyEntity> {
        // Companies match on prefecture_id and are sorted by the order column, which is quoted
        // with backticks because ORDER is an SQL keyword.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM station_company WHERE prefecture_id = ? ORDER BY `order`", 1)
        // A null id is bound as NULL, and prefecture_id = NULL is never true in SQL, so a null
        // argument returns an empty list rather than companies that have no prefecture.
        if (prefectureId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, prefectureId)
        }
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, signal, Callable {
            val cursor = database.query(query, null)
            try {
                // Column indexes are resolved once before the loop; a missing column throws
                // IllegalArgumentException before any row is read.
                val idIndex = cursor.getColumnIndexOrThrow("id")
                val nameIndex = cursor.getColumnIndexOrThrow("name")
                val prefectureIdIndex = cursor.getColumnIndexOrThrow("prefecture_id")
                val orderIndex = cursor.getColumnIndexOrThrow("order")
                val list = ArrayList<StationCompanyEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getString(idIndex)
                    val name = cursor.getString(nameIndex)
                    val companyPrefectureId = cursor.getString(prefectureIdIndex)
                    val order = cursor.getInt(orderIndex)
                    list.add(StationCompanyEntity(id, name, companyPrefectureId, order))
                }
                list
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    override suspend fun getStationsByLineId(lineId: String?): List<StationEntity> {
        // Same pattern as getCompaniesByPrefectureId but keyed on line_id, so a null lineId
        // likewise matches no station.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM station WHERE line_id = ? ORDER BY `order`", 1)
        if (lineId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, lineId)
        }
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, signal, Callable {
            val cursor = database.query(query, null)
            try {
                val idIndex = cursor.getColumnIndexOrThrow("id")
                val nameIndex = cursor.getColumnIndexOrThrow("name")
                val lineIdIndex = cursor.getColumnIndexOrThrow("line_id")
                val orderIndex = cursor.getColumnIndexOrThrow("order")
                val list = ArrayList<StationEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getString(idIndex)
                    val name = cursor.getString(nameIndex)
                    val stationLineId = cursor.getString(lineIdIndex)
                    val order = cursor.getInt(orderIndex)
                    list.add(StationEntity(id, name, stationLineId, order))
                }
                list
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    // Replaces the station master data inside a single database transaction
    override suspend fun updateMasterStation(data: ResponseApiMasterStationGet) {
        // withTransaction suspends until the block finishes; if the inherited implementation
        // throws, everything done in the block is rolled back and the exception is rethrown.
        database.withTransaction { super.updateMasterStation(data) }
    }

    override suspend fun getPrefectureById(prefectureId: String?): StationPrefectureEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM station_prefecture WHERE id = ?", 1)
        if (prefectureId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, prefectureId)
        }
        val signal = CancellationSignal()
        // The query has no LIMIT, so queryTask reads every row with this id and firstOrNull keeps
        // the first one, giving null when nothing matches or the id is null.
        return CoroutinesRoom.execute(database, false, signal, queryTask(query) { StationPrefectureEntity(it.text("id"), it.text("name"), it.number("order")) }).firstOrNull()
    }

    override suspend fun getLinesByCompanyId(companyId: String?): List<StationLineEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM station_line WHERE company_id = ? ORDER BY `order`", 1)
        if (companyId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, companyId)
        }
        val signal = CancellationSignal()
        // Rows are mapped through Cursor.line, the same mapping getLineById uses, so both read the
        // same columns.
        return CoroutinesRoom.execute(database, false, signal, queryTask(query) { it.line() })
    }

    override suspend fun getLineById(lineId: String?): StationLineEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM station_line WHERE id = ?", 1)
        if (lineId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, lineId)
        }
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, signal, queryTask(query) { it.line() }).firstOrNull()
    }

    override suspend fun getStationById(stationId: String?): StationEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM station WHERE id = ?", 1)
        if (stationId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, stationId)
        }
        val signal = CancellationSignal()
        // The by-id lookups differ only in table and column names; each row resolves its column
        // indexes again through text and number.
        return CoroutinesRoom.execute(database, false, signal, queryTask(query) { StationEntity(it.text("id"), it.text("name"), it.text("line_id"), it.number("order")) }).firstOrNull()
    }

    override suspend fun getCompanyById(companyId: String?): StationCompanyEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM station_company WHERE id = ?", 1)
        if (companyId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, companyId)
        }
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, signal, queryTask(query) { StationCompanyEntity(it.text("id"), it.text("name"), it.text("prefecture_id"), it.number("order")) }).firstOrNull()
    }

    /** Inserts the rows in one transaction on Room's write path. */
    private fun <T> insertTask(adapter: EntityInsertionAdapter<T>, rows: List<T>) = Callable {
        // If adapter.insert throws partway through, setTransactionSuccessful is skipped and
        // endTransaction rolls back the rows from this list that were already inserted.
        database.beginTransaction()
        try {
            adapter.insert(rows)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /** Reads every row of the query, then closes the cursor and releases the pooled query. */
    private fun <T> queryTask(query: RoomSQLiteQuery, row: (Cursor) -> T) = Callable {
        // The caller acquires and binds the query, but this callable releases it, so each acquired
        // query can pass through queryTask only once.
        val cursor = database.query(query, null)
        try {
            // Rows are collected in cursor order, so the ORDER BY in the SQL decides the order of
            // the list.
            buildList { while (cursor.moveToNext()) add(row(cursor)) }
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Looks the column up by name on every call, so each row repeats the index lookup; a column
     * that is absent throws IllegalArgumentException.
     */
    private fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))

    private fun Cursor.number(column: String): Int = getInt(getColumnIndexOrThrow(column))

    /**
     * Builds a line from the id, name, company_id and order columns of the current row, so the
     * cursor must already be positioned by moveToNext.
     */
    private fun Cursor.line() = StationLineEntity(text("id"), text("name"), text("company_id"), number("order"))
}
