/*
 * Display text, held either as a resource id or as a literal string.
 */
package app.jobdetail

sealed class Label {
    data class Id(val resourceId: Int) : Label()
    data class Text(val text: String) : Label()
}
