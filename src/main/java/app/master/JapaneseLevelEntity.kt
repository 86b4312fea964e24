/*
 * Immutable master record holding a Japanese level id, its name, title, subtitle and an order
 * value.
 */
package app.master

data class JapaneseLevelEntity(
        val japaneseLevelId: Int,

        val japaneseLevelName: String,

        val japaneseLevelTitle: String,

        val japaneseLevelSubtitle: String,

        val order: Int
) {
    companion object
}
