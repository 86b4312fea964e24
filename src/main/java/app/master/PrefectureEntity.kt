/*
 * Immutable record of a string id, a name, an areaId string and an order number.
 */
package app.master

data class PrefectureEntity(
    val prefectureId: String,
    val prefectureName: String,
    val areaId: String,
    val order: Int
) {
    companion object
}
