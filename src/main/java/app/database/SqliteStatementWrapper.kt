/*
 * Extends the program wrapper for a SQLiteStatement: binding runs through the parent's forwarding
 * methods, while both execute calls go straight to the statement.
 */
package app.database

import android.database.sqlite.SQLiteStatement
import db.SqlStatement

class SqliteStatementWrapper(val statement: SQLiteStatement) : SqliteProgramWrapper(statement), SqlStatement {
    override fun executeInsert(): Long = statement.executeInsert()

    override fun executeUpdateDelete(): Int = statement.executeUpdateDelete()
}
