package jp.taltanor.android.baito.foreign.analytics

import android.app.Application
import app.jobdetail.JobCassette
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import preference.PreferenceStore

/**
 * Adjust implementation: each event is sent under its own name; reset adds key_user_id to the
 * session parameters. Screens are not sent to Adjust.
 */
class AnalyticsByAdjust(
    application: Application,
    private val preferences: PreferenceStore,
) : Analytics {

    override fun trackScreen(screen: Analytics.Screen) {
    }

    override fun track(event: Analytics.Event) {
        // The event name is the class's simple name, so renaming an event class renames the event
        // in Adjust.
        Adjust.trackEvent(AdjustEvent(event.javaClass.simpleName))
    }

    /**
     * Job events are not sent to Adjust either.
     */
    override fun trackJob(job: JobCassette, list: List<Pair<String, String?>>) {
    }

    override fun reset() {
        // If no user id is stored, the session parameters stay unchanged.
        preferences.sharedPreferences.getString("key_user_id", null)?.let {
            Adjust.addSessionCallbackParameter("user_id", it)
        }
    }

    override fun flush() {
    }
}
