/*
 * Draws the next coach mark step with the same tap-anywhere-to-advance column and no ripple. A
 * train SearchButton sits in the middle third of the row, between two equal fill spacers. Unlike
 * the previous step, no sizes are measured: the triangle is pinned to the column's end edge rather
 * than centred under the button, and a full-width illustration follows.
 */
package jp.taltanor.android.baito.foreign.ui.home.coachMark

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.core.ui.common.LocalDim
import jp.taltanor.android.baito.foreign.core.ui.component.spacer.FillSpacer
import jp.taltanor.android.baito.foreign.core.ui.component.spacer.FixedHeightSpacer
import jp.taltanor.android.baito.foreign.ui.home.header.SearchButton
import app.ui2.SearchItem

@Composable
fun CoachMarkThirdPage(onNext: () -> Unit, modifier: Modifier = Modifier) {
    val dim = LocalDim.current
    
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onNext
            )
            .fillMaxSize()
            .padding(horizontal = dim.margin),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This top gap is a fixed value rather than one taken from dim, matching the previous step
        // so the button stays at the same height.
        FixedHeightSpacer(122)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dim.margin)
        ) {
            FillSpacer(weight = 1f)
            // With one weight-1f spacer on each side, the button takes the middle third of the row
            // after the dim.margin gaps.
            SearchButton(
                modifier = Modifier
                    .weight(1f),
                type = SearchItem.Train,
                onClick = { onNext() }
            )
            FillSpacer(weight = 1f)
        }
        
        FixedHeightSpacer(dim.mediumSpacing)
        
        // align(Alignment.End) overrides the column's centre alignment for this image only, and
        // the 1 px y offset moves it slightly down.
        Image(
            painter = painterResource(id = R.drawable.ic_corchmark_triangle),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .offset { IntOffset(0, 1) },
        )

        // カスタム画像表示
        Image(
            painter = painterResource(id = R.drawable.image_coach_mark_home_03),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }
}
