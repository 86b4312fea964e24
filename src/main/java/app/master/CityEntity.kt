/*
 * Immutable master record holding a city id and name, a prefecture id, and order.
 */
package app.master

data class CityEntity(
        val cityId: String,
        val cityName: String,
        val prefectureId: String,
        val order: Int,
) {
    companion object
}
