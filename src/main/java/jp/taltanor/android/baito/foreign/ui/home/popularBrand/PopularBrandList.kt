/*
 * Shows a horizontal strip of popular brands on a white background, with a bold title above a
 * lazily composed row that has one tile per brand. The caller owns both the scroll state and the
 * click handler, and each tile passes its own brand back to that handler. All outer padding and
 * the gaps between tiles come from the same LocalDim content padding.
 */
package jp.taltanor.android.baito.foreign.ui.home.popularBrand

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.core.ui.common.LocalDim
import jp.taltanor.android.baito.foreign.core.ui.component.text.FuriganaText
import app.ui2.UiPopularBrand

@Composable
fun PopularBrandList(
    brandList: List<UiPopularBrand>,
    listState: LazyListState,
    onBrandClick: (UiPopularBrand) -> Unit,
    modifier: Modifier = Modifier
) {
    // LocalDim.current gives the nearest provided dimensions, so every padding here follows
    // whatever the surrounding theme supplies.
    val dim = LocalDim.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.base_white))
    ) {
        // The title is wrapped in bold tags as markup, so FuriganaText is expected to parse it;
        // the bottom padding is a fixed 8dp, tighter than contentPadding on the other sides, which
        // keeps the title close to the row.
        FuriganaText(
            text = "<b>" + stringResource(R.string.popular_brand_title) + "</b>",
            textSize = 16f,
            textColor = R.color.primary_black,
            furiganaSize = 8f,
            furiganaColor = R.color.tertiary_black,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = dim.contentPadding, top = dim.contentPadding, end = dim.contentPadding, bottom = 8.dp),
        )
        // The scroll position lives in the caller's listState, so it survives recomposition of
        // this list and can be restored or driven from outside.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(dim.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(dim.contentPadding)
        ) {
            // Tiles are keyed by position; with an empty brandList the title and the padded, empty
            // row are still shown.
            items(brandList) { brand ->
                PopularBrandTile(brand, onBrandClick)
            }
        }
    }
}
