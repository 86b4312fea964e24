/*
 * Shows one seasonal banner image loaded from its URL, centered in a full-width row, and passes
 * the banner to onClick when the image is tapped.
 */
package jp.taltanor.android.baito.foreign.ui.home.seasonalBanner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.core.ui.component.image.UrlImage
import app.ui2.UiSeasonalBanner

/**
 * 季節バナータイルUI
 *
 * @param seasonalBanner 季節バナー情報 [UiSeasonalBanner]
 * */
@Composable
fun SeasonalBannerTile(
    seasonalBanner: UiSeasonalBanner,
    onClick: (UiSeasonalBanner) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row fills the width while the image keeps a fixed 298x59dp size, so a wider screen
    // leaves blank space on both sides.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // clickable is on the image, not the Box, so taps on the padding or the side space do
        // nothing. Fit keeps the image's aspect ratio within that size.
        UrlImage(
            url = seasonalBanner.imageUrl,
            modifier = Modifier
                .size(
                    width = 298.dp,
                    height = 59.dp,
                )
                .clickable { onClick(seasonalBanner) },
            contentScale = ContentScale.Fit,
            fallback = R.drawable.image_dummy_none,
        )
    }
}
