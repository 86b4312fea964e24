/*
 * Immutable master record holding a holiday id, name and order value.
 */
package app.master

data class HolidayEntity(
        val holidayId: Int,

        val holidayName: String,

        val order: Int
) {
    companion object
}
