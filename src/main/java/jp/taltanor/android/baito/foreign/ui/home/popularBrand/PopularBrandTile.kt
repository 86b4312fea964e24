/*
 * Draws one brand as a fixed 115 by 86 dp image loaded from its imageUrl; tapping it calls onClick
 * with that brand.
 */
package jp.taltanor.android.baito.foreign.ui.home.popularBrand

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.taltanor.android.baito.foreign.core.ui.component.image.UrlImage
import app.ui2.UiPopularBrand

@Composable
fun PopularBrandTile(
    brand: UiPopularBrand,
    onClick: (UiPopularBrand) -> Unit,
    modifier: Modifier = Modifier,
) {
    UrlImage(
        url = brand.imageUrl,
        modifier =  modifier
            .size(width = 115.dp, height = 86.dp)
            .clickable { onClick(brand) }
    )
}
