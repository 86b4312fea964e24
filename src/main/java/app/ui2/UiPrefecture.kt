package app.ui2

/**
 * UIの都道府県エンティティ
 */
data class UiPrefecture(
    val id: String,   //都道府県ID
    val name: String  //都道府県名
)
