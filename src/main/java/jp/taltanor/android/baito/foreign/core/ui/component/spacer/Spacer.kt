/*
 * Wraps Compose Spacer so it takes space either by weight inside a Row or by a fixed size. The
 * number overloads convert plain values to dp, so 8f gives 8.dp.
 */
package jp.taltanor.android.baito.foreign.core.ui.component.spacer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.FillSpacer(weight: Float = 1f) {
    // Two FillSpacers with the default 1f in one Row split its leftover width equally.
    Spacer(modifier = Modifier.weight(weight))
}

@Composable
fun ColumnScope.FixedSpacer(height: Float) {
    Spacer(modifier = Modifier.height(height.dp))
}

/**
 * The receiver scope picks the axis: in a Column FixedSpacer sets height, in a Row it sets width.
 */
@Composable
fun RowScope.FixedSpacer(width: Float) {
    Spacer(modifier = Modifier.width(width.dp))
}

@Composable
fun FixedHeightSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

@Composable
fun FixedHeightSpacer(height: Int) = FixedHeightSpacer(height.dp)

@Composable
fun FixedWidthSpacer(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}
