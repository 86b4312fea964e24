/*
 * Shows one banner's image, loaded from its URL, as a full-width tile that hands the banner back
 * to the caller when tapped.
 */
package jp.taltanor.android.baito.foreign.ui.home.recommendInfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui2.UiSpecialBanner
import jp.taltanor.android.baito.foreign.core.ui.component.image.UrlImage

@Composable
fun RecommendInfoTile(
    banner: UiSpecialBanner,
    onClick: (UiSpecialBanner) -> Unit,
    modifier: Modifier = Modifier
) {
    // With an aspect ratio of 4.985, height is width divided by 4.985. For example, a tile 360dp
    // wide is about 72dp tall. FillWidth scales the image to that width.
    UrlImage(
        url = banner.imageUrl,
        modifier = modifier
            .fillMaxWidth()
            // Banner images are shown at a fixed width-to-height ratio
            .aspectRatio(4.985f)
            .clickable {
                // The whole banner object is passed back, not only its image URL.
                onClick(banner)
            },
        contentScale = ContentScale.FillWidth,
    )
}
