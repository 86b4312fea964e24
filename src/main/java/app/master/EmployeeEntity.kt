/*
 * Immutable master record holding an employee id, name and order value.
 */
package app.master

data class EmployeeEntity(
        val employeeId: Int,
        val employeeName: String,
        val order: Int,
) {
    companion object
}
