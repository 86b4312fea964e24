/*
 * Leaf item whose mutable checked flag TrainLine reads and overwrites.
 */
package app.jobdetail

data class TrainStation(
    val id: String,
    val name: String,
    var checked: Boolean = false,
)
