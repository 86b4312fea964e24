/*
 * Draws LoadingPage filling all available space; the AnimatedVisibilityScope receiver lets it be
 * passed wherever animated-visibility content is expected.
 */
package jp.taltanor.android.baito.foreign.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.taltanor.android.baito.foreign.core.ui.page.LoadingPage

internal val HomeScreenLambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingPage(
        modifier = Modifier.fillMaxSize(),
    )
}
