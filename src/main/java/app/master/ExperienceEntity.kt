/*
 * Immutable master record holding an experience id, name and order value.
 */
package app.master

data class ExperienceEntity(
        val experienceId: Int,

        val experienceName: String,

        val order: Int
) {
    companion object
}
