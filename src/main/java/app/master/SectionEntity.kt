/*
 * Immutable record of a section id, a name, a cityId string and an order value.
 */
package app.master

data class SectionEntity(
    val sectionId: String,
    val sectionName: String,
    val cityId: String,
    val order: Int
) {
    companion object
}
