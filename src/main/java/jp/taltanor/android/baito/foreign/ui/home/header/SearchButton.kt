/*
 * Draws one tappable search card, about 100dp wide and at least 90dp tall, with a rounded white
 * background and a shadow, and reports a tap by passing its style back through onClick. The style
 * supplies the icon drawable and its size in dp, and the title string. A ConstraintLayout pins the
 * icon to the top and stacks the title and a fixed subtitle upward from the bottom edge.
 */
package jp.taltanor.android.baito.foreign.ui.home.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import jp.taltanor.android.baito.foreign.core.ui.component.text.FuriganaText
import jp.taltanor.android.baito.Foreign.R
import app.ui2.SearchItem

@Composable
fun SearchButton(
    type: SearchItem.SearchItemStyle,
    onClick: (SearchItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape is used for both the shadow and the background, so the shadow follows the same
    // rounded corners as the white fill.
    val searchButtonShape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_middle))
    // clickable comes before shadow and background, so the whole card is the touch target.
    // indication = null turns off any ripple or pressed highlight. The callback gets the style
    // object itself, as a SearchItem.
    ConstraintLayout(
        modifier = modifier
            .width(100.dp)
            .heightIn(min = 90.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onClick(type) }
            .shadow(dimensionResource(R.dimen.common_elevation), shape = searchButtonShape)
            .background(color = colorResource(R.color.base_white), shape = searchButtonShape),
    ) {
        val (icon, title, subtitle) = createRefs()

        Image(
            painter = painterResource(type.iconRes),
            contentDescription = null,
            modifier =
            Modifier
                .constrainAs(icon) {
                    // The icon's size comes straight from the style's numbers, for example width
                    // 40 becomes 40.dp.
                    width = Dimension.value(type.width.dp)
                    height = Dimension.value(type.height.dp)
                    centerHorizontallyTo(parent)
                    top.linkTo(parent.top)
                },
        )

        // The title is wrapped in <b> tags for FuriganaText. Its textSize is the bare number of
        // the dimension resource, so 12.dp would pass 12f. The title is tied to the subtitle's
        // top, not to the icon.
        FuriganaText(
            text = "<b>${stringResource(type.titleRes)}</b>",
            textSize = dimensionResource(id = R.dimen.text_size_search_title).value,
            textColor = R.color.primary_black,
            furiganaSize = 6.6f,
            furiganaColor = R.color.tertiary_black,
            modifier = Modifier
                .constrainAs(title) {
                    centerHorizontallyTo(parent)
                    bottom.linkTo(subtitle.top)
                },
            lineSpacing = 13f,
        )
        // This margin is read here because dimensionResource is composable and the constrainAs
        // block is not.
        val bottomMargin = dimensionResource(id = R.dimen.search_button_subtitle_margin_bottom)
        Text(
            text = stringResource(id = R.string.search_button_subtitle),
            color = colorResource(R.color.primary_black),
            fontSize = 9.sp,
            fontWeight = FontWeight.Bold,
            modifier =
            Modifier
                .constrainAs(subtitle) {
                    centerHorizontallyTo(parent)
                    bottom.linkTo(anchor = parent.bottom, margin = bottomMargin)
                },
        )
    }
}
