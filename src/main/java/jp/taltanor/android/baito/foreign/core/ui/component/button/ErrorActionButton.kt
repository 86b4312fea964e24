/*
 * Draws an outlined button with a white container and rounded corners taken from a dimension
 * resource. The border and the label share one resource color. Font size defaults to 14sp, and a
 * null weight leaves the text style's own weight in place.
 */
package jp.taltanor.android.baito.foreign.core.ui.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jp.taltanor.android.baito.Foreign.R

/**
 * エラー文のアクションに使うボタン
 */
@Composable
fun ErrorActionButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = null,
    enabled: Boolean = true,
) {
    // Border and content color both read R.color.secondary_purple, so changing that resource
    // restyles both together; enabled is passed through unchanged, so disabled colors come from
    // outlinedButtonColors' defaults.
    OutlinedButton(
        onClick = onClick,
        enabled = enabled,
        border = BorderStroke(1.dp, SolidColor(colorResource(R.color.secondary_purple))),
        shape = RoundedCornerShape(dimensionResource(R.dimen.radius_round)),
        modifier = modifier,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = colorResource(R.color.base_white),
            contentColor = colorResource(R.color.secondary_purple)
        )
    ) {
        // This 8.dp padding sits on the Text, so it adds to the button's own content padding
        // rather than replacing it.
        Text(
            text = label,
            modifier = Modifier.padding(8.dp),
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    }
}
