/*
 * Shows seasonal banners as a swipeable horizontal pager with a row of page dots under it, on a
 * gray band. The pager and the dots share one pager state: swiping changes its currentPage, and
 * the dots read that value to mark the active page.
 */
package jp.taltanor.android.baito.foreign.ui.home.seasonalBanner

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import jp.taltanor.android.baito.Foreign.R
import app.ui2.UiSeasonalBanner

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SeasonalBannerList(
    seasonalBannerList: List<UiSeasonalBanner>,
    onSeasonalBannerClick: (UiSeasonalBanner) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The page count is a lambda the pager reads, so it picks up a change in list size. An empty
    // list gives no pages and no dots.
    val pagerState = rememberPagerState(pageCount = { seasonalBannerList.size })

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = colorResource(R.color.base_gray))
            .padding(vertical = 12.dp),
    ) {
        // スライド
        HorizontalPager(state = pagerState) { index ->
            val seasonalBanner = seasonalBannerList[index]
            // The tile calls the handler with its own banner, so the caller learns which banner
            // was tapped.
            SeasonalBannerTile(
                seasonalBanner = seasonalBanner,
                onClick = onSeasonalBannerClick,
                modifier = Modifier,
            )
        }

        // ページ番号インジケーター
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            for (i in 0..<seasonalBannerList.size) {
                // Reading currentPage here makes the dots recompose as the page changes. With
                // three banners on page 1, dot 1 is purple and dots 0 and 2 are gray.
                val color = if (pagerState.currentPage == i) {
                    colorResource(R.color.secondary_purple)
                } else {
                    colorResource(R.color.disable_black)
                }
                // Padding comes before clip, so each dot is a 7dp circle with 8dp around it,
                // leaving 16dp between neighbors.
                Box(
                    modifier = Modifier
                        .padding(8.dp)
                        .clip(CircleShape)
                        .background(color = color)
                        .size(7.dp),
                )
            }
        }
    }
}
