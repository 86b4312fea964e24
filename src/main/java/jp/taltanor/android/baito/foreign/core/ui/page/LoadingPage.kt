/*
 * Draws a full-screen gray overlay with the animated image from raw resource animation_loading
 * centered across the full width.
 */
package jp.taltanor.android.baito.foreign.core.ui.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import jp.taltanor.android.baito.foreign.core.ui.component.image.ApngImage
import jp.taltanor.android.baito.Foreign.R

@Composable
fun LoadingPage(
    modifier: Modifier = Modifier,
) {
    // The pointerInput block is empty, and its Unit key means the handler is never restarted on
    // recomposition.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.base_gray))
            .pointerInput(Unit) {
                // do nothing to disable touch events
            },
        contentAlignment = Alignment.Center,
    ) {
        ApngImage(
            R.raw.animation_loading,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
        )
    }
}
