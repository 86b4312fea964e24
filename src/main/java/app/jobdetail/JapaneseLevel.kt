/*
 * Value-compared record of a level's id, name, title and subtitle.
 */
package app.jobdetail

data class JapaneseLevel(
    val id: Int,
    val name: String,
    val title: String,
    val subTitle: String,
)
