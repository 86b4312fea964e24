/*
 * Immutable record of an id, a name, a companyId string and an order value.
 */
package app.master

data class StationLineEntity(
    val id: String,
    val name: String,
    val companyId: String,
    val order: Int
) {
    companion object
}
