/*
 * Builds a full-screen network error screen as a column on the base color, centered horizontally
 * and stacked from the top. It shows a bold heading, an illustration, a centered description and a
 * reload button. The button is the only behavior and calls the caller's onClickReload. Retrying,
 * and deciding when to show this page, are left to the caller.
 */
package jp.taltanor.android.baito.foreign.core.ui.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jp.taltanor.android.baito.foreign.core.ui.component.button.ErrorActionButton
import jp.taltanor.android.baito.Foreign.R

@Composable
fun ErrorPage(
    onClickReload: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, with fillMaxSize and the background added
    // after it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.base)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.network_error_text),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )

        // With a null contentDescription, accessibility services treat the illustration as
        // decorative.
        Image(
            painter = painterResource(R.drawable.image_error_network),
            contentDescription = null,
            modifier = Modifier.padding(
                top = 58.dp
            )
        )

        // The same 58dp top gap is used above the image and above this description.
        Text(
            text = stringResource(R.string.network_error_description),
            modifier = Modifier.padding(
                top = 58.dp
            ),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )

        // The 14.sp and FontWeight.Bold after the named arguments are passed by position as the
        // button's fourth and fifth arguments, matching the heading's size and weight.
        ErrorActionButton(
            label = stringResource(R.string.network_error_button_text),
            onClick = onClickReload,
            modifier = Modifier.padding(
                top = 36.dp
            ),
            14.sp,
            FontWeight.Bold
        )
    }
}
