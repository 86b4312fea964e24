/*
 * Draws one search-history row: a top divider, then the search word beside a trailing arrow, with
 * the whole 57dp tile calling onClick when tapped.
 */
package jp.taltanor.android.baito.foreign.ui.home.searchHistory

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jp.taltanor.android.baito.Foreign.R

/**
 * 履歴タイルUI
 *
 * @param text 検索ワード
 * @param onClick 押下アクション
 * @param modifier Modifier
 * */
@Composable
fun SearchHistoryTile(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // background comes before clickable, so the press ripple draws over the white fill, and the
    // whole tile, divider included, is the touch target.
    Column(
        modifier = modifier
            .height(57.dp)
            .background(color = colorResource(id = R.color.base_white))
            .clickable(onClick = onClick),
    ) {
        // Each tile draws its own line at the top, inset 10dp, so a stack of tiles shows a line
        // above every entry, including the first.
        Divider(
            modifier = Modifier
                .padding(horizontal = 10.dp),
            color = colorResource(id = R.color.disable_black),
        )
        // weight(1f) gives the row all the height left under the divider, so the text and arrow
        // are centered in that space.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) leaves the arrow its own width, so a long word wraps to two lines and
            // then ends in an ellipsis instead of pushing the arrow out.
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // The arrow is decorative, and the null description makes screen readers skip it.
            Icon(
                painter = painterResource(id = R.drawable.ic_button_arrow_accent),
                contentDescription = null,
                tint = Color(0xFF453BA9),
            )
        }
    }
}
