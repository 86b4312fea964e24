/*
 * An immutable pairing of an integer id and a name, compared by both.
 */
package app.jobdetail

data class DistanceFromCurrentLocation(
    val id: Int,
    val name: String,
)
