/*
 * Immutable record of an integer shiftId, a name and an order, equal only when all three match.
 */
package app.master

data class ShiftHighEntity(
    val shiftId: Int,
    val shiftName: String,
    val order: Int
) {
    companion object
}
