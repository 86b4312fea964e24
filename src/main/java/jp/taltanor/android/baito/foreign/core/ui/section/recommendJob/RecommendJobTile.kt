/*
 * Draws one recommended job as a card of fixed width: the image with an optional read badge, two
 * lines of appeal text, a salary row, a station row and a save pill. The tile holds no state of
 * its own. Its saved look changes only when the caller passes a cassette whose isSavedCurrently
 * has changed, and every tap is handed back through onJobClick or onSaveClick with the same
 * cassette. JobInfoRow draws the icon-and-text rows in a shared style.
 */
package jp.taltanor.android.baito.foreign.core.ui.section.recommendJob

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dalbelia.UiJobCassette
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.core.ui.component.image.UrlImage

/**
 * おすすめ求人のタイル: image with the read badge, appeal, salary and station, and a save button
 * showing the job's current saved state.
 */
@Composable
fun RecommendJobTile(
    recommendJob: UiJobCassette,
    onJobClick: (UiJobCassette) -> Unit,
    onSaveClick: (UiJobCassette) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The width is fixed at 200dp instead of filling the parent, so tiles in a horizontal row keep
    // the same size whatever their text.
    ElevatedCard(
        modifier = modifier.width(200.dp),
        shape = RoundedCornerShape(dimensionResource(R.dimen.search_condition_card_radius)),
        colors = CardDefaults.elevatedCardColors(containerColor = colorResource(R.color.base_white)),
    ) {
        // The whole card body is one click target. The save pill below has its own clickable,
        // which takes the tap, so pressing the pill calls only onSaveClick and does not open the
        // job.
        Column(modifier = Modifier.clickable { onJobClick(recommendJob) }) {
            // Uses a Box so the badge is drawn over the image's top-right corner instead of taking
            // space in the column.
            Box {
                UrlImage(url = recommendJob.imageUrl, modifier = Modifier.fillMaxWidth().height(110.dp))
                // NONE shows no badge; NEW shows the new icon, and any other status (READ) shows
                // the read icon.
                if (recommendJob.readStatus != UiReadStatus.NONE) {
                    Image(
                        painter = painterResource(
                            if (recommendJob.readStatus == UiReadStatus.NEW) R.drawable.ic_job_cassette_new else R.drawable.ic_job_cassette_read
                        ),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.TopEnd).size(44.dp, 39.dp),
                    )
                }
            }
            Column(modifier = Modifier.padding(10.dp)) {
                // With minLines and maxLines both set to 2, the appeal always takes two lines: a
                // short appeal is padded and a long one is cut with an ellipsis. This keeps the
                // rows below at the same height across tiles. A null appeal shows as blank lines.
                Text(
                    text = recommendJob.appeal ?: "",
                    color = colorResource(R.color.primary_black),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 18.sp,
                    maxLines = 2,
                    minLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // A null salary gives an empty row, not a missing one, so the tile layout stays
                // the same.
                JobInfoRow(R.drawable.ic_min_money, recommendJob.salary ?: "")
                // The suffix string is added only when isStationNameSuffixVisible is true. A null
                // station with the flag set shows the suffix alone.
                JobInfoRow(
                    R.drawable.ic_min_station,
                    (recommendJob.station ?: "") +
                        if (recommendJob.isStationNameSuffixVisible) stringResource(R.string.job_cassette_station_suffix_text) else ""
                )
                // One flag drives the label, the background and the text color. Saved shows the
                // saved label in black on gray; unsaved shows the save label in white on pink.
                val saved = recommendJob.isSavedCurrently
                // Modifier order matters. The top padding comes before background, so the gap lies
                // outside the pill. Clickable comes after background, so the ripple covers only
                // the pill. The vertical padding comes last, inside the pill. The pill stays
                // clickable when saved; the caller decides what a second tap does.
                Text(
                    text = stringResource(if (saved) R.string.apply_button_saved else R.string.apply_button_save),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .background(
                            color = colorResource(if (saved) R.color.base_gray else R.color.accent_pink),
                            shape = RoundedCornerShape(dimensionResource(R.dimen.radius_round)),
                        )
                        .clickable { onSaveClick(recommendJob) }
                        .padding(vertical = 6.dp),
                    color = colorResource(if (saved) R.color.primary_black else R.color.base_white),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Shared by the salary and station rows, so both use the same icon size, tint and text style.
 */
@Composable
private fun JobInfoRow(iconRes: Int, text: String) {
    Row(modifier = Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // Padding applied after size is inside the 13dp box, so the icon is drawn 11dp wide with a
        // 2dp gap before the text.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(13.dp).padding(end = 2.dp),
            tint = colorResource(R.color.secondary_black),
        )
        // A long value is kept to a single line with an ellipsis, so it never pushes the save pill
        // down.
        Text(
            text = text,
            color = colorResource(R.color.primary_black),
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
