/*
 * Immutable value record holding an integer id, a name and an order number.
 */
package app.master

data class PeriodEntity(
    val periodId: Int,
    val periodName: String,
    val order: Int
) {
    companion object
}
