/*
 * Builds the home header bar as a full-size Box with the app logo centred on it. A row on top
 * holds a tappable area selector (map icon plus area name) at the start and a tappable info icon
 * at the end. The caller supplies the area name and the two click callbacks. The bar itself keeps
 * no state.
 */
package jp.taltanor.android.baito.foreign.ui.home.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import jp.taltanor.android.baito.foreign.core.ui.common.LocalDim
import jp.taltanor.android.baito.Foreign.R

@Composable
fun TopAppBar(
    areaName: String,
    onClickArea: () -> Unit,
    onClickInfo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // LocalDim supplies the horizontal padding that widens both tap targets.
    val dimen = LocalDim.current
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // The logo is centred in the whole Box rather than placed in the Row, so its position does
        // not shift with the length of areaName. The Row is drawn after it and sits on top.
        Image(
            painter = painterResource(id = R.drawable.taltanor_baito_logo),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
        )
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // clickable comes before padding, so the padding is part of the touch area. The
            // unbounded ripple can spread past the group's bounds.
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.header_area_text_margin_start)),
                modifier =
                Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onClickArea,
                    )
                    .padding(horizontal = dimen.horizontalPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_header_map),
                    contentDescription = null,
                )
                Text(
                    text = areaName,
                    color = colorResource(R.color.base_white),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 14.sp,
                )
            }
            // The weighted Spacer takes all leftover width, which pushes the info icon to the end
            // edge whatever the area text's width.
            Spacer(modifier = Modifier.weight(1f))
            // The info icon has its own interaction source, so its ripple is separate from the
            // area group's. As above, clickable precedes padding, which adds the padding to its
            // touch area.
            Image(
                painter = painterResource(id = R.drawable.ic_header_info),
                contentDescription = null,
                modifier =
                Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onClickInfo,
                    )
                    .padding(horizontal = dimen.horizontalPadding),
            )
        }
    }
}
