/*
 * Shows a remote image through Coil's AsyncImage, with drawable resources drawn while loading,
 * when the request fails and when the URL is null. In inspection mode, such as Compose previews,
 * it draws a labelled dark box and makes no request.
 */
package jp.taltanor.android.baito.foreign.core.ui.component.image

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition
import jp.taltanor.android.baito.Foreign.R

@Composable
fun UrlImage(
    url: String?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: Int? = null,
    error: Int = R.drawable.image_dummy_error,
    fallback: Int = R.drawable.image_dummy_none,
    contentScale: ContentScale = ContentScale.Crop
) {
    // Preview/スナップショット用の代替描画
    if (LocalInspectionMode.current) {
        // The caller's modifier still sizes this box, so a preview keeps the space the real image
        // would take.
        Box(
            modifier = modifier
                .background(Color.DarkGray),
            contentAlignment = Alignment.Center
        ) {
            Text("UrlImage", color = colorResource(R.color.primary_black))
        }
        // Returning here means no ImageRequest is ever built in inspection mode.
        return
    }

    val context: Context = LocalContext.current

    // The result crossfades in over 100 ms; a null url makes Coil draw the fallback painter.
    val model = ImageRequest.Builder(context)
        .data(url)
        .transitionFactory(CrossfadeTransition.Factory(100))
        .build()

    // placeholder has no default resource, so when it is null nothing is drawn while the image
    // loads.
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder?.let { painterResource(it) },
        error = painterResource(error),
        fallback = painterResource(fallback),
        contentScale = contentScale
    )
}
