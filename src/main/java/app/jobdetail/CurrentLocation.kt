/*
 * Holds a latitude and longitude with its address text and administrative area.
 */
package app.jobdetail

data class CurrentLocation(
    val latitude: Double, //纬度
    val longitude: Double, //经度
    val address: String,
    val adminArea: String,
)
