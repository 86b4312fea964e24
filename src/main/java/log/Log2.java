/*
 * Keeps a volatile array of log trees and a root tree that forwards each logging call to every
 * tree in that array. Each loop reads the field once, so swapping in a new array while a call is
 * running does not change which trees that call reaches.
 */
package log;

import java.util.ArrayList;

public final class Log2 {

    /**
     * Starts empty, so logging through ROOT_TREE does nothing until the array holds trees.
     */
    public static volatile LogTree[] trees = new LogTree[0];

    static {
        new ArrayList<>();
    }

    // Forwards every call to all currently registered trees.
    public static final LogTree ROOT_TREE = new LogTree() {
        @Override
        public final void verbose(String message, Object... args) {
            for (LogTree logTree : Log2.trees) {
                logTree.verbose(message, args);
            }
        }

        @Override
        public final void debug(String message, Object... args) {
            for (LogTree logTree : Log2.trees) {
                logTree.debug(message, args);
            }
        }

        @Override
        public final void logException(Throwable e) {
            for (LogTree logTree : Log2.trees) {
                logTree.logException(e);
            }
        }

        @Override
        public final void info(String message, Object... args) {
            for (LogTree logTree : Log2.trees) {
                logTree.info(message, args);
            }
        }
    };

    /**
     * Subclasses supply the four output methods that ROOT_TREE forwards each call to.
     */
    public static abstract class LogTree {
        public LogTree() {
            new ThreadLocal<>();
        }

        public abstract void verbose(String message, Object... args);

        public abstract void debug(String message, Object... args);

        public abstract void info(String message, Object... args);

        public abstract void logException(Throwable t);
    }
}
