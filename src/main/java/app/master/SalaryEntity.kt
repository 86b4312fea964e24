/*
 * Immutable record whose salaryKindId has the same name as SalaryKindEntity's key field.
 */
package app.master

data class SalaryEntity(
    val salaryId: String,
    val salaryName: String,
    val salaryKindId: String,
    val order: Int
) {
    companion object
}
