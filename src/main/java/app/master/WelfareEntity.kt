/*
 * Immutable master record holding a welfare id, name and order value.
 */
package app.master

data class WelfareEntity(
        val welfareId: Int,
        val welfareName: String,
        val order: Int,
) {
    companion object
}
