/*
 * Same fields as ShiftHighEntity but a separate type, so the two never compare equal.
 */
package app.master

data class ShiftLowEntity(
    val shiftId: Int,
    val shiftName: String,
    val order: Int
) {
    companion object
}
