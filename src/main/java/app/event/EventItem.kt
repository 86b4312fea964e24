/*
 * Holds a category, action and optional label for one event.
 */
package app.event

data class EventItem(
    val category: String,
    val action: String,
    val label: String?
) {
}
