/*
 * Immutable record of a string id, a name and an order; its salaryKindId field also appears in
 * SalaryEntity.
 */
package app.master

data class SalaryKindEntity(
    val salaryKindId: String,
    val salaryKindName: String,
    val order: Int
) {
    companion object
}
