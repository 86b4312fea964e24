/*
 * Immutable master record holding an area id, name and order value.
 */
package app.master

data class AreaEntity(
        val areaId: String,
        val areaName: String,
        val order: Int,
) {
    companion object
}
