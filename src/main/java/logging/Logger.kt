package logging

import org.koin.core.logger.Level

/**
 * Abstract class for logging. A logger logs messages by specified level and provided message.
 */
abstract class Logger(
    var level: Level,
) {

    /**
     * Display a debug message.
     */
    fun debug(msg: String) {
        log(Level.DEBUG, msg)
    }

    /**
     * Check if a specific log level is enabled.
     */
    fun isEnabled(level: Level): Boolean = this.level <= level

    /**
     * Display a log message [msg] specified by the log's [level].
     */
    fun log(level: Level, msg: String) {
        // Do not output when level is not high enough
        if (!isEnabled(level)) {
            // A logger created with Level.NONE suppresses everything, as NONE ranks above every
            // message level.
            return
        }
        // Reached only when the configured level is at or below the message level, so subclasses
        // never need to filter again.
        output(level, msg)
    }

    /**
     * Output the received [msg] specified by the log's [level].
     */
    abstract fun output(
        level: Level,
        msg: String,
    )
}
