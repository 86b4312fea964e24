/*
 * A Logger fixed at level NONE whose output discards every message.
 */
package logging

import org.koin.core.logger.Level

/**
 * Empty logger
 */
class EmptyLogger : Logger(Level.NONE) {

    override fun output(
        level: Level,
        msg: String,
    ) {
        /** no-op **/
    }
}
