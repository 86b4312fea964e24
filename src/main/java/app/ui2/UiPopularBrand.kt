package app.ui2

/**
 * 人気ブランド
 */
data class UiPopularBrand(
    val name: String? = null,
    val imageUrl: String? = null,
    val keyword: String? = null
)
