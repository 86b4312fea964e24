/*
 * Immutable master record holding a working timezone id, name and order value.
 */
package app.master

data class WorkingTimezoneEntity(
        val workingTimezoneId: Int,

        val workingTimezoneName: String,

        val order: Int
) {
    companion object
}
