package app.ui2

/**
 * 季節特集
 */
data class UiSeasonalBanner(
    val name: String? = null,
    val imageUrl: String? = null,
    val keyword: String? = null
)
