/*
 * Immutable record of a station id, a name, a lineId string and an order value.
 */
package app.master

data class StationEntity(
    val id: String,
    val name: String,
    val lineId: String,
    val order: Int
) {
    companion object
}
