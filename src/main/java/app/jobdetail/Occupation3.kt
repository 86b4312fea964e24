/*
 * Leaf of the occupation tree, whose mutable checked flag Occupation2 counts and sets.
 */
package app.jobdetail

data class Occupation3(
    val id: String,
    val name: String,
    var checked: Boolean = false
)
