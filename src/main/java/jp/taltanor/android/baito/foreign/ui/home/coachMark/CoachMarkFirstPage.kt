/*
 * Draws the first coach-mark page as a full-screen column that calls onNext when tapped anywhere,
 * with no ripple. Stacked below a fixed top gap are a disabled search bar, a small triangle
 * pointer and a full-width explanatory image.
 */
package jp.taltanor.android.baito.foreign.ui.home.coachMark

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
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
import jp.taltanor.android.baito.foreign.core.ui.component.spacer.FixedHeightSpacer
import jp.taltanor.android.baito.foreign.ui.home.header.SearchBar

@Composable
fun CoachMarkFirstPage(
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dim = LocalDim.current
    // Remembered so the same source survives recomposition; with indication = null, taps show no
    // visual feedback.
    val interactionSource = remember { MutableInteractionSource() }

    // clickable comes before padding, so the tappable area also covers the horizontal margins.
    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onNext
        ).fillMaxSize().padding(horizontal = dim.margin),
    ) {
        FixedHeightSpacer(height = 58)
        // A placeholder copy of the search bar, with empty text and callbacks that do nothing.
        SearchBar(
            "",
            {},
            {},
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
        )
        FixedHeightSpacer(height = dim.mediumSpacing)
        // The one-pixel downward offset pushes the triangle onto the image below.
        Image(
            painter = painterResource(R.drawable.ic_corchmark_triangle),
            contentDescription = null,//装飾の為、空にする
            Modifier
                .align(Alignment.CenterHorizontally)
                .offset { IntOffset(x = 0, y = 1) }
        )

        // fillMaxWidth with ContentScale.Fit scales the image to the column width and keeps its
        // aspect ratio.
        androidx.compose.foundation.Image(
            painter = painterResource(R.drawable.image_coach_mark_home_01),
            contentDescription = null,//装飾の為、空にする
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Fit,
        )
    }
}
