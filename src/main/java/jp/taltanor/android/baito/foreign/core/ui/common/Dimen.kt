package jp.taltanor.android.baito.foreign.core.ui.common

import androidx.compose.runtime.staticCompositionLocalOf
import theme.Dimens

/**
 * LocalDim.current でDimensの値を参照する
 */
val LocalDim = staticCompositionLocalOf { Dimens() }

/** The same values under the name the search bar reads. */
val LocalDimensions get() = LocalDim
