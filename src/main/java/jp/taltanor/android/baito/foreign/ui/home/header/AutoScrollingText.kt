/*
 * Draws a row with an optional icon followed by one line of text that scrolls sideways when it is
 * wider than the space left. Both use one color, so the icon tint always matches the text.
 */
package jp.taltanor.android.baito.foreign.ui.home.header

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import jp.taltanor.android.baito.Foreign.R

/**
 * The opt-in is needed because basicMarquee is an experimental foundation API. A null fontWeight
 * lets Text fall back to its style's weight.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AutoScrollingText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.base_white),
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight? = FontWeight.Normal,
    painter: Painter? = null
) {
    // The gap between children comes from a dimension resource and only appears when the icon is
    // drawn, since spacedBy adds space between items only.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.home_news_icon_margin_end)),
        verticalAlignment = Alignment.CenterVertically
        ) {
            if (painter != null) {
                // A null contentDescription marks the icon as decorative for accessibility.
                Icon(
                    painter = painter,
                    contentDescription = null,
                    tint = color
                )
            }

            // Text scrolls horizontally when it does not fit the remaining width
            Text(
                text = text,
                color = color,
                modifier = Modifier.weight(1f).basicMarquee(),
                fontSize = fontSize,
                fontWeight = fontWeight
            )
    }
}
