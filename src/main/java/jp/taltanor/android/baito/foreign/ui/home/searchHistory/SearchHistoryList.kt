/*
 * Renders the search-history section as a bold title followed by one tile for each saved search
 * condition. Tapping a tile sends a SearchItem.SearchCondition to the caller. Only the title is
 * padded here. The column itself has no padding and no spacing between tiles, unlike the recommend
 * list.
 */
package jp.taltanor.android.baito.foreign.ui.home.searchHistory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.ui2.SearchItem
import app.ui2.UiSearchConditionText
import app.ui2.UiUserSearchCondition
import jp.taltanor.android.baito.foreign.core.ui.common.LocalDim
import jp.taltanor.android.baito.foreign.core.ui.component.text.FuriganaText
import jp.taltanor.android.baito.Foreign.R

@Composable
fun SearchHistoryList(
    searchHistoryList: List<UiSearchConditionText?>,
    onSearchClick: (SearchItem.SearchCondition) -> Unit,
    modifier: Modifier = Modifier
) {
    // Here the dimensions are used only for the title's padding.
    val dim = LocalDim.current
    Column(
        modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.base_white))
    ) {
        FuriganaText(
            "<b>${stringResource(R.string.search_history_title)}</b>",
            textSize = 16f,
            R.color.primary_black,
            furiganaSize = 8f,
            R.color.tertiary_black,
            modifier = Modifier.fillMaxWidth().padding(dim.contentPadding),
        )
        // An empty list shows only the title. A null entry still produces a tile: its text falls
        // back to an empty string, and a tap sends a default UiUserSearchCondition built with no
        // arguments. Each tap wraps the condition in SearchItem.SearchCondition before calling
        // onSearchClick.
        searchHistoryList.forEach { item ->
            SearchHistoryTile(
                text = item?.displayText ?: "",
                onClick = {
                    onSearchClick(SearchItem.SearchCondition(item?.searchCondition ?: UiUserSearchCondition()))
                }
            )
        }
    }
}
