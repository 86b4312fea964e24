package logging

import timber.log.Timber

/**
 * Debug log of the app: a Throwable goes out at error level with its stack trace, anything else at
 * debug level as text.
 */
object ErrorLogger {
    @JvmStatic
    fun log(value: Any?) {
        // A null value is logged at debug level as the text "null".
        if (value is Throwable) Timber.e(value) else Timber.d(value.toString())
    }
}
