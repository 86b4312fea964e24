package util

/** The text as shown on screen: a missing value shows as empty. */
fun String?.toDisplayText(): String = orEmpty()
