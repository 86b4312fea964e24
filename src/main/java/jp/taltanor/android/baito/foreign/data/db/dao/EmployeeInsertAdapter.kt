/*
 * Binds an EmployeeEntity into an INSERT OR REPLACE statement for the employee table. A row whose
 * key is already present is replaced instead of making the insert fail.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.master.EmployeeEntity

class EmployeeInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<EmployeeEntity>(database) {

    public override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `employee` (`employee_id`,`employee_name`,`order`) VALUES (?,?,?)"
    }

    public override fun bind(statement: SupportSQLiteStatement, entity: EmployeeEntity) {
        statement.bindLong(1, entity.employeeId.toLong())
        val employeeName = entity.employeeName
        // A null employeeName is written as SQL NULL at index 2. The id at index 1 and the order
        // at index 3 are always bound as longs.
        if (employeeName == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, employeeName)
        }
        statement.bindLong(3, entity.order.toLong())
    }
}
