/*
 * Shows a gray section with a bold furigana title above a horizontally scrolling row of job tiles,
 * and passes job and save clicks up to the caller. The row writes its measured size into state,
 * and each new size restarts an effect that jumps the row back to the first tile.
 */
package jp.taltanor.android.baito.foreign.core.ui.section.recommendJob

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.core.ui.common.LocalDim
import jp.taltanor.android.baito.foreign.core.ui.component.text.FuriganaText
import app.dalbelia.UiJobCassette as RecommendJob

@Composable
fun RecommendJobList(
    jobList: List<RecommendJob>,
    onJobClick: (RecommendJob) -> Unit,
    onSaveClick: (RecommendJob) -> Unit,
    modifier: Modifier = Modifier
) {
    // Hoisted so the effect below can reset the row's scroll position.
    val listState = rememberLazyListState()
    // Starts at Size.Zero, so the effect runs once on first composition and again once the first
    // layout stores the real size.
    var size by remember { mutableStateOf(Size.Zero) }
    val dim = LocalDim.current
    // Scroll back to the first job whenever the list's size changes
    LaunchedEffect(size) {
        listState.scrollToItem(0)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.base_gray))
    ) {
        // The title text is wrapped in b tags, and its bottom padding is a fixed 8dp rather than
        // dim.padding, so the gap above the row is smaller than the other edges.
        FuriganaText(
            text = "<b>" +
                    stringResource(R.string.search_recommend_title) +
                    "</b>",
            textSize = 16f,
            textColor = R.color.primary_black,
            furiganaSize = 8f,
            furiganaColor = R.color.tertiary_black,
            modifier = Modifier
                .fillMaxWidth()
                .padding(dim.padding, dim.padding, dim.padding, 8.dp),
            lineSpacing = 18f,
        )
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.base_gray))
                .onGloballyPositioned {
                    // This runs on every placement, but storing an equal Size leaves the state
                    // unchanged, so the scroll reset is not relaunched.
                    size = it.size.toSize()
                },
            state = listState,
            contentPadding = PaddingValues(dim.padding),
            horizontalArrangement = Arrangement.spacedBy(dim.padding),
        ) {
            // Keys must be unique, so a repeated jobStockCd makes LazyRow throw. Stable keys also
            // keep each tile's state attached to its job when the list changes.
            items(
                items = jobList,
                key = {
                    it.jobStockCd
                }
            ) {
                RecommendJobTile(
                    recommendJob = it,
                    onJobClick = onJobClick,
                    onSaveClick = onSaveClick,
                )
            }
        }
    }
}
