package util

import android.content.Context
import androidx.core.text.HtmlCompat
import app.util.formatOrNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.taltanor.android.baito.Foreign.R

/**
 * The job detail's title: its application deadline, "today", the date with the days left within a
 * week, else the date; empty when the job shows no deadline.
 */
fun formatTitle(context: Context, deadlineDate: Date?, deadlineDays: Int?): CharSequence {
    // Locale.ROOT keeps the pattern fixed. A null date, or one formatOrNull gives null for, gives
    // an empty title.
    val date = deadlineDate?.let { SimpleDateFormat("M月d日", Locale.ROOT).formatOrNull(it) } ?: return ""
    val text = when (deadlineDays) {
        // 0 gives "today", 1 to 6 the date with the days left, and null, 7 or more, or negative
        // the plain date.
        0 -> context.getString(R.string.apply_deadline_today)
        in 1..6 -> context.getString(R.string.apply_deadline_center_count, date, deadlineDays)
        else -> context.getString(R.string.apply_deadline_title) + context.getString(R.string.apply_deadline_date, date)
    }
    // The strings are read as HTML, so markup in them styles the title.
    return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
