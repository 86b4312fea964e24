package jp.taltanor.android.baito.foreign.common

import android.content.DialogInterface
import android.os.Bundle
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import logging.ErrorLogger

/**
 * Hands the throwable to ErrorLogger and returns; it is not rethrown.
 */
fun Throwable.log() {
    ErrorLogger.log(this)
}

fun Any?.logResult() {
    ErrorLogger.log(this)
}

/**
 * Parses a date as the API and the forms write it; null when no format takes the whole text.
 */
fun String.toDate(): Date? = listOf("yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyyMMdd")
    .firstNotNullOfOrNull { pattern ->
        val position = ParsePosition(0)
        // Non-lenient parsing rejects out-of-range fields such as month 13. The index check
        // rejects text left over after a match, so a date with a time that no pattern fully covers
        // gives null rather than just the date.
        SimpleDateFormat(pattern, Locale.JAPAN).apply { isLenient = false }.parse(this, position)
            ?.takeIf { position.index == length }
    }

/**
 * True when a message dialog's result bundle says its positive button was pressed.
 */
fun Bundle.isPositive(): Boolean = getInt("RESULT_BUTTON") == DialogInterface.BUTTON_POSITIVE
