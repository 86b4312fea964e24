/*
 * Each invoke builds a new four-entry sort list, SAVE first, DEADLINE last.
 */
package jp.taltanor.android.baito.foreign.ui.home.model

internal object UiSortTypeSaveSortList : () -> List<UiSortType> {
    override fun invoke(): List<UiSortType> =
        listOf(UiSortType.SAVE, UiSortType.NEW, UiSortType.WAGE, UiSortType.DEADLINE)
}
