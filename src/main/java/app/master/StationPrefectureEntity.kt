/*
 * Immutable master record holding a string id, name and order value.
 */
package app.master

data class StationPrefectureEntity(
    val id: String,
    val name: String,
    val order: Int,
) {
    companion object
}
