/*
 * Renders a white, full-width section with a bold title followed by one clickable tile for each
 * recommended banner. Each tile reports its own banner back through the caller's callback. The
 * padding around the section and the gap between children both come from the shared dimension
 * values.
 */
package jp.taltanor.android.baito.foreign.ui.home.recommendInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import jp.taltanor.android.baito.foreign.core.ui.common.LocalDim
import jp.taltanor.android.baito.foreign.core.ui.component.text.FuriganaText
import app.ui2.UiSpecialBanner
import jp.taltanor.android.baito.Foreign.R

@Composable
fun RecommendInfoList(
    bannerList: List<UiSpecialBanner>,
    onBannerClick: (UiSpecialBanner) -> Unit,
    modifier: Modifier = Modifier
) {
    // The same contentPadding value is used for both the outer padding and the spacing between the
    // title and each tile.
    val dim = LocalDim.current
    Column(
        modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.base_white))
            .padding(dim.contentPadding),
        verticalArrangement = Arrangement.spacedBy(dim.contentPadding),
    ) {
        // The title is wrapped in bold markup before it is passed to FuriganaText. The main text
        // is size 16 in primary black, and the furigana is size 8 in tertiary black.
        FuriganaText(
            "<b>${stringResource(R.string.recommend_info_title_furigana)}</b>",
            textSize = 16f,
            R.color.primary_black,
            furiganaSize = 8f,
            R.color.tertiary_black,
            modifier = Modifier.fillMaxWidth(),
        )
        // An empty list shows only the title. Tiles appear in list order.
        bannerList.forEach { banner ->
            RecommendInfoTile(
                banner = banner,
                onClick = onBannerClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
