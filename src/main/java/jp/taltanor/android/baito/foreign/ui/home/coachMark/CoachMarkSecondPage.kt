/*
 * Draws one full-screen coach mark step in Compose: tapping anywhere in the column calls onNext,
 * with no ripple shown. Below a fixed top gap, a row puts a dimmed location SearchButton in its
 * left third. A triangle image then points up at that button, and a full-width illustration
 * follows. The button's and the triangle's widths are measured with onSizeChanged and held in int
 * state. The triangle's offset reads that state, so it is recomputed once both sizes are known.
 */
package jp.taltanor.android.baito.foreign.ui.home.coachMark

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.core.ui.common.LocalDim
import jp.taltanor.android.baito.foreign.core.ui.component.spacer.FillSpacer
import jp.taltanor.android.baito.foreign.core.ui.component.spacer.FixedHeightSpacer
import jp.taltanor.android.baito.foreign.ui.home.header.SearchButton
import app.ui2.SearchItem

@Composable
fun CoachMarkSecondPage(onNext: () -> Unit, modifier: Modifier = Modifier) {
    val dim = LocalDim.current
    // Both widths start at 0, so until the first sizes arrive the triangle is offset 0
    // horizontally, at the column's start.
    val (buttonWidth, setButtonWidth) = remember { mutableIntStateOf(0) }
    val (triangleWidth, setTriangleWidth) = remember { mutableIntStateOf(0) }
    
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onNext
            )
            .fillMaxSize()
            .padding(horizontal = dim.margin),
        horizontalAlignment = Alignment.Start
    ) {
        FixedHeightSpacer(122)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dim.margin)
        ) {
            // With two FillSpacers of weight 1f beside it, the button gets a third of the row
            // after spacing. For example, a 324 px row with 12 px spacing gives (324 − 24) / 3 =
            // 100 px. The onSizeChanged call comes after background, so it reports that button
            // width.
            SearchButton(
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xCC000000))
                    .onSizeChanged { size -> setButtonWidth(size.width) },
                type = SearchItem.Location,
                onClick = { onNext() }
            )
            FillSpacer(weight = 1f)
            FillSpacer(weight = 1f)
        }
        
        FixedHeightSpacer(dim.mediumSpacing)
        
        // The centring math works because the column aligns children to Start, which matches the
        // button's left edge. For example, a 100 px button and a 20 px triangle give x = 50 − 10 =
        // 40 px, and the 1 px y shift moves it slightly down.
        Image(
            painter = painterResource(id = R.drawable.ic_corchmark_triangle),
            contentDescription = null,
            modifier = Modifier
                .onSizeChanged { size -> setTriangleWidth(size.width) }
                // 三角形をボタンの中央の真下に配置
                .offset { IntOffset(buttonWidth / 2 - triangleWidth / 2, 1) }
        )
        
        // FillWidth scales the image to the column's width and sets its height from the image's
        // aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.image_coach_mark_home_02),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }
}
