package app.util

import java.text.DateFormat
import java.util.Date

/**
 * Joins the parts that are neither null nor empty, e.g. ("\n", "a", null, "", "b") gives "a\nb".
 */
fun joinToMyString(separator: String, vararg parts: String?): String =
    parts.filterNot { it.isNullOrEmpty() }.joinToString(separator)

/** The formatted date, or null when formatting fails. */
fun DateFormat.formatOrNull(date: Date): String? = runCatching { format(date) }.getOrNull()
