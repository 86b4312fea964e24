/*
 * Shows an animated PNG from a raw resource. It first checks that the resource is APNG, then
 * decodes it once per resources-and-id pair. It attaches the end-of-animation callback and hands
 * the drawable to an Image through a drawable painter. A non-APNG id yields a null drawable, so
 * nothing is drawn.
 */
package jp.taltanor.android.baito.foreign.core.ui.component.image

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.linecorp.apng.ApngDrawable

/**
 * APNGのrawリソースを表示する。APNGでないリソースは何も描画しない
 */
@Composable
fun ApngImage(
    apngRawResId: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    onAnimationEnd: () -> Unit = {},
) {
    val context = LocalContext.current
    val resources = context.resources
    // Keyed on resources and id, so a new id or resources object triggers a fresh decode;
    // onAnimationEnd is not a key, so the callback registered at decode time keeps the lambda
    // passed then.
    val apngDrawable = remember(resources, apngRawResId) {
        // The check runs before decode, so decode is only attempted on data already confirmed as
        // APNG.
        if (ApngDrawable.isApng(resources, apngRawResId)) {
            ApngDrawable.decode(resources, apngRawResId).apply {
                registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        onAnimationEnd()
                    }
                })
            }
        } else {
            null
        }
    }
    // Wraps the decoded drawable, or the null from the non-APNG branch, as a Compose painter.
    val painter = rememberDrawablePainter(apngDrawable)

    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale
    )
}
