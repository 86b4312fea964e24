/*
 * Registers nothing for breadcrumb events; it only writes a debug message, and only when the tag's
 * debug level (3) is loggable.
 */
package app.crashlytics;

import android.util.Log;

public final class CrashlyticsBreadcrumbHandler implements BreadcrumbHandler {
    @Override
    public final void registerBreadcrumbHandler(BreadcrumbEvent breadcrumbEvent) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
