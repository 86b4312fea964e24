/*
 * Immutable record of an integer id, a name and an order value, compared field by field.
 */
package app.master

data class PopularEntity(
    val popularId: Int,
    val popularName: String,
    val order: Int
) {
    companion object
}
