package app.jobdetail

/** 季節バイトのバナー。keyword で求人を検索する。 */
data class SeasonalBaitoItem(val name: String?, val imageUrl: String?, val keyword: String?)
