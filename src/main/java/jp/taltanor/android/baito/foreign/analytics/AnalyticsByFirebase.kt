package jp.taltanor.android.baito.foreign.analytics

import android.app.Application
import android.os.Bundle
import app.jobdetail.JobCassette
import com.google.firebase.analytics.FirebaseAnalytics
import preference.PreferenceStore

/**
 * Firebase Analytics implementation: a screen is logged as a screen_view with the screen's name,
 * an event under its own name; reset identifies the user by key_user_id.
 */
class AnalyticsByFirebase(
    application: Application,
    private val preferences: PreferenceStore,
) : Analytics {

    enum class EventKey(val key: String) {
        SCREEN_NAME("screen_name"),
    }

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(application)

    override fun trackScreen(screen: Analytics.Screen) {
        firebaseAnalytics.logEvent("screen_view", toBundle(mapOf(EventKey.SCREEN_NAME to screen.javaClass.simpleName)))
    }

    override fun track(event: Analytics.Event) {
        // Events carry no parameters; renaming the event class renames the logged event.
        firebaseAnalytics.logEvent(event.javaClass.simpleName, null)
    }

    /** One "Job" event: the job's codes, then each pair. */
    override fun trackJob(job: JobCassette, list: List<Pair<String, String?>>) {
        firebaseAnalytics.logEvent("Job", Bundle().apply {
            putString("job_stock_cd", job.jobStockCd)
            putString("client_cd", job.clientCd)
            putString("client_shop_cd", job.clientShopCd)
            // Pairs are put after the codes, so a pair keyed job_stock_cd, client_cd or
            // client_shop_cd replaces that code.
            list.forEach { (key, value) -> putString(key, value) }
        })
    }

    override fun reset() {
        // If no id is stored, the earlier user id is kept.
        preferences.sharedPreferences.getString("key_user_id", null)?.let {
            firebaseAnalytics.setUserId(it)
        }
    }

    override fun flush() {
    }

    private fun toBundle(params: Map<EventKey, String>) = Bundle().apply {
        params.forEach { (key, value) -> putString(key.key, value) }
    }
}
