/*
 * Immutable master record holding a distance id, name and order value.
 */
package app.master

data class DistanceEntity (
        val distanceId: Int,
        val distanceName: String,
        val order: Int,
) {
    companion object
}
