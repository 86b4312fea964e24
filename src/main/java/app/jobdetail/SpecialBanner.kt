package app.jobdetail

/**
 * 特集
 */
data class SpecialBanner(
    val imageUrl: String?,
    val pageUrl: String?,
    val content: String?,
    val client: String?,
)
