/*
 * Leaf item whose mutable checked flag Section reads and overwrites.
 */
package app.jobdetail

data class Spot(
    val id: String,
    val name: String,
    var checked: Boolean = false,
)
