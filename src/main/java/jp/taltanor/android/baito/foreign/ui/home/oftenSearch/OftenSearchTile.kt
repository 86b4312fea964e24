/*
 * Renders one job as a tappable card tile. An image sits on the left. To its right are a bold
 * two-line appeal headline, a salary row and a station row. A read-status badge is pinned to the
 * top-right corner. One ConstraintLayout places all five pieces from shared references, so the
 * headline ends where the badge starts and reaches toward the card edge when the badge is gone.
 * The tile keeps no state, and a tap hands the same job object back through onClick.
 */
package jp.taltanor.android.baito.foreign.ui.home.oftenSearch

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.core.ui.component.image.UrlImage
import jp.taltanor.android.baito.foreign.core.ui.component.spacer.FixedWidthSpacer
import jp.taltanor.android.baito.foreign.core.ui.section.recommendJob.UiReadStatus

import app.dalbelia.UiJobCassette as UiJob

/**
 * A missing appeal, salary or station is shown as empty text rather than dropping the row, so
 * every tile keeps the same row layout.
 */
@Composable
fun OftenSearchTile(
    job: UiJob,
    onClick: (UiJob) -> Unit,
    modifier: Modifier = Modifier,
) {
    ElevatedCard(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.search_condition_card_radius)),
        colors = CardDefaults.elevatedCardColors(
            containerColor = colorResource(id = R.color.base_white),
        ),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 7.dp),
    ) {
        // The click sits on the whole layout area, so a tap on the image, the text or the badge
        // calls onClick with this tile's job.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(job) },
        ) {
            // All references are created up front because constraints point across children, such
            // as the headline linking to the badge declared after it.
            val (imageRef, headerRef, salaryRef, stationRef, labelRef) = createRefs()
            UrlImage(
                url = job.imageUrl,
                modifier = Modifier.constrainAs(imageRef) {
                    start.linkTo(parent.start, margin = 10.dp)
                    top.linkTo(parent.top, margin = 10.dp)
                    bottom.linkTo(parent.bottom, margin = 10.dp)
                    // The height stretches between the 10dp top and bottom margins, so the text
                    // column sets the card height and the image follows it, with its width derived
                    // from that height.
                    height = Dimension.fillToConstraints
                    width = Dimension.wrapContent
                },
                // Fit measures the wrapped width from the image's aspect; Crop would take all the width it is offered.
                contentScale = ContentScale.Fit,
            )
            // With both minLines and maxLines at 2, the headline is always two 18sp lines. That is
            // 36sp plus a 10dp top margin, about 46dp at default font scale, which clears the 39dp
            // badge so the rows below can run to the card edge. Longer text is ellipsized.
            Text(
                text = job.appeal ?: "",
                modifier = Modifier.constrainAs(headerRef) {
                    start.linkTo(imageRef.end, margin = 5.dp)
                    top.linkTo(parent.top, margin = 10.dp)
                    // With the badge visible, the headline stops flush at its start. When the
                    // badge is Gone, goneMargin leaves 10dp before the card's end, matching the
                    // rows below.
                    end.linkTo(labelRef.start, goneMargin = 10.dp)
                    width = Dimension.fillToConstraints
                },
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
            )
            Image(
                painter = painterResource(
                    id = if (job.readStatus == UiReadStatus.NEW) {
                        R.drawable.ic_job_cassette_new
                    } else {
                        R.drawable.ic_job_cassette_read
                    }
                ),
                contentDescription = null,
                modifier = Modifier.constrainAs(labelRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    width = Dimension.value(44.dp)
                    height = Dimension.value(39.dp)
                    // The read-status label is hidden when the job has no status
                    visibility = if (job.readStatus == UiReadStatus.NONE) Visibility.Gone else Visibility.Visible
                },
            )
            Row(
                modifier = Modifier
                    .constrainAs(salaryRef) {
                        start.linkTo(imageRef.end, margin = 5.dp)
                        // The salary row is stacked 4dp under the headline, and the station row
                        // 4dp under this one.
                        top.linkTo(headerRef.bottom, margin = 4.dp)
                        end.linkTo(parent.end, margin = 10.dp)
                        width = Dimension.fillToConstraints
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_min_money),
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    tint = colorResource(id = R.color.secondary_black),
                )
                FixedWidthSpacer(5.dp)
                // The weight makes the text take the width left after the 13dp icon and 5dp
                // spacer, so a long salary is cut to one ellipsized line instead of widening the
                // row.
                Text(
                    text = job.salary ?: "",
                    modifier = Modifier.weight(1f, fill = true),
                    color = colorResource(id = R.color.primary_black),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            Row(
                modifier = Modifier
                    .constrainAs(stationRef) {
                        start.linkTo(imageRef.end, margin = 5.dp)
                        top.linkTo(salaryRef.bottom, margin = 4.dp)
                        end.linkTo(parent.end, margin = 10.dp)
                        // This bottom link closes the chain from top to bottom, so the three text
                        // blocks and their margins decide the card height that the image fills.
                        bottom.linkTo(parent.bottom, margin = 10.dp)
                        width = Dimension.fillToConstraints
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_min_station),
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    tint = colorResource(id = R.color.secondary_black),
                )
                FixedWidthSpacer(5.dp)
                Text(
                    text = buildString {
                        append(job.station ?: "")
                        // If the station is null but the flag is set, only the suffix text shows.
                        // If the flag is false, the station name appears alone.
                        if (job.isStationNameSuffixVisible) {
                            append(stringResource(id = R.string.job_cassette_station_suffix_text))
                        }
                    },
                    modifier = Modifier.weight(1f, fill = true),
                    color = colorResource(id = R.color.primary_black),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
