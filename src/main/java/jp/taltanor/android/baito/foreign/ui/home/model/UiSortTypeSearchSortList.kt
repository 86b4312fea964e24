/*
 * Each invoke builds a new five-entry sort list, OSUSUME first.
 */
package jp.taltanor.android.baito.foreign.ui.home.model

/**
 * Being a function object, it fits any () -> List<UiSortType> parameter.
 */
internal object UiSortTypeSearchSortList : () -> List<UiSortType> {
    override fun invoke(): List<UiSortType> =
        listOf(
            UiSortType.OSUSUME,
            UiSortType.NEW,
            UiSortType.HOURLY,
            UiSortType.DAILY,
            UiSortType.MONTHLY,
        )
}
