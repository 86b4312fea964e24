package app.ui2

/**
 * 特別企画
 */
data class UiSpecialBanner(
    val imageUrl: String? = null,
    val pageUrl: String? = null,
    val content: String? = null,
    val client: String? = null
)
