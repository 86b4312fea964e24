/*
 * Writes logcat messages at debug, info, warn or error level under one fixed tag, but only while
 * the enabled flag is set. getInstance lazily creates the shared logger, and each constructed
 * logger takes the single shared SeparatedAppender, creating it first if needed. Formatted
 * variants use the English locale and format only inside the enabled check, so a disabled logger
 * pays no formatting cost.
 */
package app.performance;

import android.util.Log;

import java.util.Locale;

/**
 * Singleton class for Firebase Performance logging
 *
 */
public final class PerfLogger {

	private static final String LOG_TAG = "FirebasePerformance";

	// set appropriately to enable logging
	public boolean enabled = false;

	// separatedAppender instance to log
	public final SeparatedAppender logSink;

	public static PerfLogger getInstance() {
		if (instance == null) {
			synchronized (PerfLogger.class) {
				if (instance == null) {
					instance = new PerfLogger();
				}
			}
		}
		return instance;
	}

	public PerfLogger() {
		SeparatedAppender appender;
		// Holding the class lock across both the null check and the creation means concurrent
		// constructors end up with the same appender.
		synchronized (SeparatedAppender.class) {
			if (SeparatedAppender.instance == null) {
				SeparatedAppender.instance = new SeparatedAppender();
			}
			appender = SeparatedAppender.instance;
		}
		logSink = appender;
	}

	public static volatile PerfLogger instance;

	public void debug(String msg) {
		if(enabled) {
			Log.d(LOG_TAG, msg);
		}
	}

	public void debugFormatted(String format, Object... args) {
		if(enabled) {
			Log.d(LOG_TAG, String.format(Locale.ENGLISH, format, args));
		}
	}

	public void infoFormatted(String format, Object... args) {
		if(enabled) {
			Log.i(LOG_TAG, String.format(Locale.ENGLISH, format, args));
		}
	}

	public void warn(String msg) {
		if(enabled) {
			Log.w(LOG_TAG, msg);
		}
	}

	public void warnFormatted(String format, Object... args) {
		if(enabled) {
			Log.w(LOG_TAG, String.format(Locale.ENGLISH, format, args));
		}
	}

	public void errorFormatted(String format, Object... args) {
		if(enabled) {
			Log.e(LOG_TAG, String.format(Locale.ENGLISH, format, args));
		}
	}
}
