package app.uidata

import app.jobdetail.SearchHistory
import app.ui2.UiSearchConditionText
import homemodel.toUiUserSearchCondition

/**
 * Builds the home screen's search-condition entries (saved condition, history) from the app's.
 */
class UiHomeDataFactory {
    /**
     * A history without a condition gives a null searchCondition; the keyword is shown as the
     * server sent it.
     */
    fun create(searchHistory: SearchHistory): UiSearchConditionText = UiSearchConditionText(
        searchCondition = searchHistory.condition?.toUiUserSearchCondition(),
        displayText = searchHistory.keyword,
    )
}
