/*
 * Draws the fourth coach-mark page as a full-screen column that calls onNext on any tap, with no
 * ripple. A row places a darkened Japanese-level search button in its right third, followed by a
 * triangle pointer and an explanatory image. onSizeChanged writes the measured widths of the
 * button and the triangle into remembered state. The triangle's offset lambda reads those widths
 * during placement, so it is repositioned under the button's center once both are known. The
 * button's own click also calls onNext.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import app.ui2.SearchItem
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.core.ui.common.LocalDim
import jp.taltanor.android.baito.foreign.core.ui.component.spacer.FillSpacer
import jp.taltanor.android.baito.foreign.core.ui.component.spacer.FixedHeightSpacer
import jp.taltanor.android.baito.foreign.ui.home.header.SearchButton

/**
 * コーチマーク4枚目
 */
@Composable
fun CoachMarkForthPage(
    onNext: () -> Unit,
    modifier: Modifier = Modifier) {
    val dim = LocalDim.current

    // These are pixel widths, starting at 0 until the first measurement.
    var buttonWidth by remember { mutableIntStateOf(0) }
    var triangleWidth by remember { mutableIntStateOf(0) }
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onNext
        ).fillMaxSize().padding(horizontal = dim.margin),
    ) {
        FixedHeightSpacer(height = 122)
        // Three weight-1 children with dim.margin gaps get equal widths. The two spacers fill the
        // left and middle slots, so the button sits in the right third, flush with the row's right
        // edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dim.margin),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FillSpacer(weight = 1f)
            FillSpacer(weight = 1f)
            // 右：日本語レベル
            SearchButton(
                type = SearchItem.JapaneseLevel,
                onClick = { onNext() },
                modifier = Modifier
                    .weight(weight = 1f, fill = true)
                    .background(color = Color(0XCC000000))
                    .onSizeChanged { size ->
                        buttonWidth = size.width
                    }
            )
        }
        FixedHeightSpacer(height = dim.mediumSpacing)
        // align(End) puts the triangle's right edge at the column's right edge, the same edge the
        // button ends on.
        Image(
            painter = painterResource(R.drawable.ic_corchmark_triangle),
            contentDescription = null,//装飾の為、空にする
            Modifier
                .onSizeChanged { triangleSize ->
                    triangleWidth = triangleSize.width
                }
                .align(Alignment.End)
                .offset {
                    // For example, a 300 px button and a 40 px triangle give dx = -(150 - 20) =
                    // -130. That leaves the triangle's center 150 px from the right edge, the
                    // button's center. Integer division drops odd halves. Before measurement both
                    // widths are 0, so dx is 0.
                    val dx = -((buttonWidth / 2) - (triangleWidth / 2))
                    IntOffset(x = dx, y = 1) // 日本語レベルの中央に配置
                },
        )
        // The image is scaled to the column width and keeps its aspect ratio.
        Image(
            painter = painterResource(R.drawable.image_coach_mark_home_04),
            contentDescription = null, // 装飾の為、空にする
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Fit,
        )
    }
}
