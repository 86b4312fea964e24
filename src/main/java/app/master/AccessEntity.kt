/*
 * Immutable master record holding an access id, name and order value.
 */
package app.master

data class AccessEntity (
        val accessId: Int,
        val accessName: String,
        val order: Int,
) {
    companion object
}
