package app.jobdetail

/** 人気ブランド。keyword で求人を検索する。 */
data class PopularBrand(val name: String?, val imageUrl: String?, val keyword: String?)
