/*
 * Adapts an Android SQLiteProgram to the SqlProgram interface by forwarding each bind call and
 * close unchanged to the wrapped program. The overrides are final, so subclasses can add methods
 * but cannot change binding.
 */
package app.database

import android.database.sqlite.SQLiteProgram
import db.SqlProgram

open class SqliteProgramWrapper(val program: SQLiteProgram) : SqlProgram {
    final override fun bindString(index: Int, value: String) = program.bindString(index, value)

    final override fun bindLong(index: Int, value: Long) = program.bindLong(index, value)

    final override fun bindDouble(index: Int, value: Double) = program.bindDouble(index, value)

    final override fun bindBlob(index: Int, bytes: ByteArray) = program.bindBlob(index, bytes)

    final override fun bindNull(index: Int) = program.bindNull(index)

    final override fun close() = program.close()
}
