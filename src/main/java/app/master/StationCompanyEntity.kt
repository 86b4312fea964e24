/*
 * Immutable record of a company id, a name, a prefectureId string and an order value.
 */
package app.master

data class StationCompanyEntity(
    val id: String,
    val name: String,
    val prefectureId: String,
    val order: Int
) {
    companion object
}
