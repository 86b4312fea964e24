/*
 * Immutable master record holding an occupation3 id and name, an occupation2Id, and order.
 */
package app.master

data class Occupation3Entity(
        val occupation3Id: String,

        val occupation3Name: String,

        val occupation2Id: String,

        val order: Int
) {
    companion object
}
