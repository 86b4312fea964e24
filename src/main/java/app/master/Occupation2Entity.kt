/*
 * Immutable master record holding an occupation2 id and name, an occupation1Id, and order.
 */
package app.master

data class Occupation2Entity(
        val occupation2Id: String,

        val occupation2Name: String,

        val occupation1Id: String,

        val order: Int
) {
    companion object
}
