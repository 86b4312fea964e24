/*
 * Immutable master record holding a string occupation1 id, name and order value.
 */
package app.master

data class Occupation1Entity(
        val occupation1Id: String,

        val occupation1Name: String,

        val order: Int
) {
    companion object
}
