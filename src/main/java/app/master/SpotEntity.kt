/*
 * Immutable record whose sectionId has the same name as SectionEntity's key field.
 */
package app.master

data class SpotEntity(
    val spotId: String,
    val spotName: String,
    val sectionId: String,
    val order: Int
) {
    companion object
}
