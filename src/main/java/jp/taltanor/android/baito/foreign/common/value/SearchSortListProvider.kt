/*
 * Lazily builds, on first read, a fixed five-entry list of SortType choices beginning with
 * OSUSUME.
 */
package jp.taltanor.android.baito.foreign.common.value

/**
 * 検索の掲載順の選択肢
 */
internal val searchSortList: List<SortType> by lazy {
    listOf(
        SortType.OSUSUME,
        SortType.NEW,
        SortType.HOURLY,
        SortType.DAILY,
        SortType.MONTHLY
    )
}
