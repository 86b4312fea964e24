package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing values of the home screen, read through LocalDim.current.
 */
data class Dimens(
    val padding: Dp = 20.dp,
    val contentPadding: Dp = 20.dp,
    val horizontalPadding: Dp = 20.dp,
    val margin: Dp = 20.dp,
    val itemSpacing: Dp = 10.dp,
    val mediumSpacing: Dp = 10.dp,
    val blockSpacing: Dp = 16.dp,
    val sectionSpacing: Dp = 16.dp,
    val recommendListBottomSpace: Dp = 20.dp,
    val searchHistoryBottomSpace: Dp = 10.dp,
    val spacingXXsmall: Dp = 4.dp,
)
