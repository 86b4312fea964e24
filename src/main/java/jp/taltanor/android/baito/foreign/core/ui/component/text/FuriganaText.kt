/*
 * Shows furigana-annotated text in Compose by hosting the FuriganaTextView Android view through
 * AndroidView. Sizes arrive in dp and are turned into pixels with the current density. Colors
 * arrive as color resource IDs and are resolved against the view's context. All settings are
 * applied inside the factory that builds the view.
 */
package jp.taltanor.android.baito.foreign.core.ui.component.text

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView as FuriganaTextView

@Composable
fun FuriganaText(
    text: String,
    textSize: Float,
    textColor: Int,
    furiganaSize: Float,
    furiganaColor: Int,
    modifier: Modifier = Modifier,
    lineSpacing: Float? = null
) {
    val density = LocalDensity.current
    // Example: textSize 16 at density 2.0 gives 32f pixels, which is what setTextSize receives.
    val textSizePx = with(density) { textSize.dp.toPx() }
    val furiganaSizePx = with(density) { furiganaSize.dp.toPx() }

    val factory = remember(
        text,
        textSizePx,
        textColor,
        furiganaSizePx,
        furiganaColor,
        lineSpacing
    ) {
        { context: Context ->
            FuriganaTextView(context).apply {
                setText(text)
                setTextSize(textSizePx)
                setTextColor(ContextCompat.getColor(context, textColor))
                setFuriganaSize(furiganaSizePx)
                setFuriganaColor(ContextCompat.getColor(context, furiganaColor))
                // A null lineSpacing skips the call and keeps the view's own spacing.
                lineSpacing?.let { setLineSpacing(it) }
            }
        }
    }

    AndroidView(
        modifier = modifier,
        factory = factory,
    )
}
