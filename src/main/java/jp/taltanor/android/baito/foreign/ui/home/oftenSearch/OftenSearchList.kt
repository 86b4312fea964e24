/*
 * Renders a home-screen section titled from a string resource, with a circular button that reports
 * the current search condition through onSearchClick. When a last-search text exists, it adds a
 * one-line summary and an optional new-count badge. It then shows either one tile per job, each
 * reporting taps through onJobClick, or, for an empty list, a centered message above the SaveImage
 * illustration. All data arrives as parameters; the section holds no state of its own and reads
 * spacing only from LocalDim.
 */
package jp.taltanor.android.baito.foreign.ui.home.oftenSearch

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.core.ui.common.LocalDim
import jp.taltanor.android.baito.foreign.core.ui.component.spacer.FixedHeightSpacer
import jp.taltanor.android.baito.foreign.core.ui.component.spacer.FixedWidthSpacer
import jp.taltanor.android.baito.foreign.core.ui.component.text.FuriganaText

import app.dalbelia.UiJobCassette as JobSummary

import app.ui2.SearchItem
import app.ui2.UiUserSearchCondition
import app.ui2.UiSearchConditionText as SearchConditionText

/**
 * くわしく探すリスト
 *
 * @param searchConditionText 最終検索条件のテキスト
 * @param newCount 最終検索条件の新着件数
 * @param jobList 最近見た仕事の一覧
 * @param onSearchClick 検索条件変更クリック時
 * @param onJobClick 仕事詳細クリック時
 * @param modifier Modifier
 */
@Composable
fun OftenSearchList(
    searchConditionText: SearchConditionText?,
    newCount: Int,
    jobList: List<JobSummary>,
    onSearchClick: (SearchItem.SearchCondition) -> Unit,
    onJobClick: (JobSummary) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Dimensions from the LocalDim composition local; contentPadding sets the side insets here and
    // itemSpacing sets the gap before the badge.
    val dim = LocalDim.current
    // くわしく探すリスト
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.base_gray))
            .padding(start = dim.contentPadding, end = dim.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title takes weight 1f, so it fills the leftover width and pushes the 28dp icon to
        // the row's end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title string is wrapped in literal <b> and </b> tags and passed to FuriganaText
            // as its text.
            FuriganaText(
                text = buildString {
                    append("<b>")
                    append(stringResource(id = R.string.search_condition_title))
                    append("</b>")
                },
                textSize = 16f,
                textColor = R.color.primary_black,
                furiganaSize = 8f,
                furiganaColor = R.color.tertiary_black,
                modifier = Modifier.weight(1f),
            )

            // The clip comes before clickable, so the touch ripple stays inside the circle, and
            // size then fixes the tappable area at 28dp.
            Image(
                painter = painterResource(id = R.drawable.ic_gotolink),
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable {
                        // With no last search, a fresh default UiUserSearchCondition() is sent
                        // instead, so the callback always receives a non-null condition.
                        onSearchClick(
                            SearchItem.SearchCondition(searchConditionText?.searchCondition ?: UiUserSearchCondition())
                        )
                    }
                    .size(28.dp),
                contentDescription = null,
            )
        }

        // The summary row and badge appear only when a last-search text exists; a null value skips
        // the 12dp spacer too.
        if (searchConditionText != null) {
            FixedHeightSpacer(12.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null displayText becomes an empty string. weight with fill = false lets the
                // text shrink to its content, so the badge sits right after it, and a long text is
                // cut to one line with an ellipsis.
                Text(
                    text = searchConditionText.displayText ?: "",
                    modifier = Modifier.weight(weight = 1f, fill = false),
                    fontSize = 12.sp,
                    color = colorResource(id = R.color.secondary_black),
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // A count of zero hides the badge and its spacer; any other value, for example 5,
                // is formatted into the search_condition_count string.
                if (newCount != 0) {
                    FixedWidthSpacer(dim.itemSpacing)
                    Text(
                        text = stringResource(R.string.search_condition_count, newCount),
                        modifier = Modifier
                            .background(
                                color = colorResource(id = R.color.accent_pink),
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_round)),
                            )
                            .padding(horizontal = 8.dp, vertical = 1.5.dp),
                        fontSize = 10.sp,
                        color = colorResource(id = R.color.base_white),
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }

        // With no jobs, a centered placeholder is shown instead of tiles, even when a search
        // condition exists.
        if (jobList.isEmpty()) {
            FixedHeightSpacer(
                dimensionResource(
                    id = R.dimen.search_condition_none_title_margin_top,
                )
            )
            // A null searchConditionText selects search_condition_none_title_text; a non-null one
            // selects search_condition_empty_title_text.
            Text(
                text = stringResource(
                    id = if (searchConditionText == null)
                        R.string.search_condition_none_title_text else R.string.search_condition_empty_title_text
                ),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.primary_black),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            FixedHeightSpacer(
                dimensionResource(
                    id = R.dimen.search_condition_none_image_margin_top,
                )
            )
            // align here comes from the enclosing Column's scope, which centers the illustration
            // horizontally.
            SaveImage(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
            )
            FixedHeightSpacer(dimensionResource(id = R.dimen.spacing_xl))
        } else {
            // The tile list has 20dp of padding above and below, and 20dp gaps between tiles.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 20.dp,
                    ),
                verticalArrangement = Arrangement.spacedBy(space = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each tile is keyed by jobStockCd, so its composition follows that job, not its
                // position, when the list is reordered.
                jobList.forEach { oftenSearchModel ->
                    key(oftenSearchModel.jobStockCd) {
                        OftenSearchTile(
                            job = oftenSearchModel,
                            onClick = onJobClick,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * 一覧が空の場合に表示する画像
 *
 * @param modifier Modifier
 */
@Composable
fun SaveImage(
    modifier: Modifier = Modifier,
) {
    // Three images are layered in a ConstraintLayout that wraps its children, with each later
    // image placed relative to earlier ones.
    ConstraintLayout(
        modifier = modifier,
    ) {
        val (imageRef, saveRef, refPaper) = createRefs()
        Image(
            modifier = Modifier
                .constrainAs(imageRef) {
                    centerHorizontallyTo(parent)
                    // The base illustration is a fixed 245 by 203 dp and serves as the anchor for
                    // the other two images.
                    width = Dimension.value(245.dp)
                    height = Dimension.value(203.dp)
                },
            painter = painterResource(
                id = R.drawable.image_none_search_condition,
            ),
            contentDescription = null,
        )
        Image(
            modifier = Modifier
                .constrainAs(saveRef) {
                    // The 74dp icon starts 185dp below the image top, so it reaches 259dp and
                    // hangs 56dp below the image's 203dp bottom; its right edge sits 8dp in from
                    // the image's right edge.
                    top.linkTo(imageRef.top, 185.dp)
                    end.linkTo(imageRef.end, 8.dp)
                    width = Dimension.value(74.dp)
                    height = Dimension.value(74.dp)
                },
            painter = painterResource(
                id = R.drawable.ic_save_condition,
            ),
            contentDescription = null,
        )
        // The bubble is 263dp wide, set by the width modifier because no width is given in
        // constrainAs. Its right edge matches the icon's, 8dp inside the image, so it reaches 263
        // - 237 = 26dp past the image's left edge.
        Image(
            modifier = Modifier
                .width(263.dp)
                .constrainAs(refPaper) {
                    // The bubble's top is 18dp below the illustration's top, so it overlaps the
                    // illustration's upper part.
                    top.linkTo(imageRef.top, 18.dp)
                    end.linkTo(saveRef.end)
                },
            painter = painterResource(
                id = R.drawable.image_none_search_condition_bubble,
            ),
            contentDescription = null,
        )
    }
}
