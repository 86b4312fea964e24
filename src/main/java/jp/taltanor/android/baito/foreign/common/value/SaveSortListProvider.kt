/*
 * Lazily builds, on first read, a fixed four-entry list of SortType choices beginning with SAVE.
 */
package jp.taltanor.android.baito.foreign.common.value

/**
 * 保存の掲載順の選択肢
 */
internal val saveSortList: List<SortType> by lazy {
    listOf(
        SortType.SAVE,
        SortType.NEW,
        SortType.WAGE,
        SortType.DEADLINE
    )
}
