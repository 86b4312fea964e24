package app.ui2

/**
 * 最新お知らせ
 */
data class UiNews(
    val content: String? = null,
    val url: String? = null,
    val date: String? = null,
)
